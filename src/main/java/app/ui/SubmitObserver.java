/*
 * An RxJava observer for a password-change step. It registers its subscription with the
 * presenter's CompositeDisposable. On the Boolean, it shows the stored encrypted value as a
 * message and then hides the progress bar.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

class SubmitObserver  implements Observer<Boolean> {

    final ChangePasswordPresenter owner;
    final String encryptedValue;

    SubmitObserver(final ChangePasswordPresenter presenter, final String encrypted) {
        this.owner = presenter;
        this.encryptedValue = encrypted;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Adding the Disposable lets the presenter cancel this subscription together with its
        // others when it clears the composite.
        owner.compositeDisposable.add(d);
    }

    @Override
    public void onNext(Boolean aBoolean) {
        owner.loginView.showMessage(encryptedValue);
        owner.loginView.hideProgressbar();
    }

    @Override
    public void onError(Throwable e) {
        // On error, showProgress is called and then hideProgressbar, and the Throwable itself is
        // not read.
        owner.loginView.showProgress();
        owner.loginView.hideProgressbar();
    }

    @Override
    public void onComplete() {

    }
}
