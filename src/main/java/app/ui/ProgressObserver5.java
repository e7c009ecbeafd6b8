/*
 * Receives a Boolean result stream for the QR code presenter and only manages its progress
 * indicator. The subscription joins the presenter's composite disposable, any emitted value hides
 * the progress bar, and an error sends the view to the splash screen before hiding it.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * A progress observer that subscribes to result from the QRCode presenter
 *
 */
class ProgressObserver5 implements Observer<Boolean> {
    final AllQRCodePresenter owner;
    ProgressObserver5(final AllQRCodePresenter owner) {
    this.owner = owner;
    }
    @Override
    public void onSubscribe(Disposable d) {
        // Adding the subscription to the owner's CompositeDisposable lets it be disposed together
        // with the presenter's other subscriptions.
        owner.compositeDisposable.add(d);
    }

    @Override
    public void onNext(Boolean isComplete) {
        // The Boolean value is ignored, so true and false both just hide the progress bar.
        owner.view.hideProgressbar();
    }

    @Override
    public void onError(Throwable e) {
        owner.view.gotoSplashScreen();
        owner.view.hideProgressbar();
    }

    @Override
    public void onComplete() {
    }
}
