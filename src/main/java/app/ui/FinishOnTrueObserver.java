/*
 * Watches a Boolean stream for a HostActivity and finishes the activity on each true item; the
 * Disposable from onSubscribe is kept so onComplete can release the subscription.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

class FinishOnTrueObserver implements Observer<Boolean> {
    final /* synthetic */ HostActivity outer;
    Disposable disposable;

    FinishOnTrueObserver(HostActivity transferActivity) {
        this.outer = transferActivity;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public void onComplete() {
        if (this.disposable != null) {
            this.disposable.dispose();
        }
    }

    /**
     * Errors are ignored, so a failed stream leaves the activity open.
     */
    @Override
    public void onError(Throwable th) {
    }

    @Override
    public void onNext(Boolean bool) {
        if (bool.booleanValue()) {
            this.outer.finish();
        }
    }
}
