/*
 * Observes a Boolean stream for the owning fragment: the subscription goes into the fragment's
 * disposables so the fragment can dispose it, and each emission fires the fragment's listener,
 * whatever the value.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

class BooleanObserver implements Observer<Boolean> {
    final TransferResultFragment2 owner;

    BooleanObserver(final TransferResultFragment2 this$0) {
        this.owner = this$0;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        owner.disposables.add(disposable);
    }

    @Override
    public void onNext(Boolean aBoolean) {
        // The listener is read twice, so it is checked for null first; with no listener set,
        // emissions are simply dropped.
        if (TransferResultFragment2.getListener(owner) != null) {
            TransferResultFragment2.getListener(owner).onTriggered();
        }
    }

    /**
     * Errors and completion are ignored, so a failed stream stops triggering without notice.
     */
    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
