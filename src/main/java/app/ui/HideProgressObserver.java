/*
 * RxJava observer that hides the owner's progress bar on the first value, on error and on
 * completion, so every way a stream can end clears the indicator.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

class HideProgressObserver implements Observer<String> {

    final NotificationPresenter owner;

    HideProgressObserver(NotificationPresenter owner) {
        this.owner = owner;
    }


    @Override
    public void onSubscribe(Disposable d) {
        // Adding the subscription to the owner's composite lets the owner dispose it along with
        // its other subscriptions.
        owner.compositeDisposable.add(d);
    }

    @Override
    public void onNext(String utilityPaymentResponse) {
        owner.view.hideProgressbar();
    }

    @Override
    public void onError(Throwable e) {
        owner.view.hideProgressbar();
    }

    @Override
    public void onComplete() {
        owner.view.hideProgressbar();
    }
}
