/*
 * RxJava observer for a ChangePasswordPresenter request. Its subscription joins the presenter's
 * compositeDisposable so the presenter can dispose it, a response navigates back and hides the
 * progress bar, an error calls showProgress then hideProgressbar, and completion does nothing.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

class LoadingObserver implements Observer<EncryptedApiResponse> {
    final ChangePasswordPresenter owner;

    LoadingObserver(final ChangePasswordPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(Disposable d) {
        owner.compositeDisposable.add(d);
    }

    @Override
    public void onNext(EncryptedApiResponse response) {
        owner.loginView.navigateBack();
        owner.loginView.hideProgressbar();
    }

    @Override
    public void onError(Throwable t) {
        owner.loginView.showProgress();
        owner.loginView.hideProgressbar();
    }

    @Override
    public void onComplete() {

    }
}
