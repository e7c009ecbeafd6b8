/*
 * Reacts to a Boolean result in the PIN flow. Any emitted value, true or false, makes the view
 * show its error, clears the model's session and hides the progress bar. An error only hides the
 * progress bar.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

class HideProgressObserver2 implements Observer<Boolean> {
    final PinPresenter owner;

    HideProgressObserver2(final PinPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(Disposable d) {
        owner.compositeDisposable.add(d);
    }

    @Override
    public void onNext(Boolean aBoolean) {
        owner.pinView.showError();
        owner.model.clearSession();
        owner.pinView.hideProgressbar();
    }

    @Override
    public void onError(Throwable e) {
        owner.pinView.hideProgressbar();
    }

    @Override
    public void onComplete() {
    }
}
