/*
 * Boolean observer for the error screen: a true value resets the activity, errors are ignored, and
 * completion disposes the stored subscription.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

class DisposableBooleanObserver implements Observer<Boolean> {
    Disposable disposable;
    final     ErrorActivity root;

    DisposableBooleanObserver(final ErrorActivity root) {
        this.root = root;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Stored so onComplete can dispose it; the Observable contract delivers onSubscribe before
        // any other call, so it is set by then.
        this.disposable = d;
    }

    @Override
    public void onNext(Boolean b) {
        if (b) root.reset();
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {
        disposable.dispose();
    }
}
