/*
 * Closes the result dialog when the parent's upstream emits a value or fails; the emitted Boolean
 * is ignored. The subscription joins the owner's composite disposable.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

class DismissResultObserver implements Observer<Boolean> {
    final DelayedFetchObserver parent;

    DismissResultObserver(final DelayedFetchObserver parent) {
        this.parent = parent;
    }

    @Override
    public void onSubscribe(Disposable d) {
        parent.owner.compositeDisposable.add(d);
    }

    @Override
    public void onNext(Boolean aBoolean) {
        ResultDialogFragment.callDismissResultDialog(parent.owner);
    }

    @Override
    public void onError(Throwable e) {
        ResultDialogFragment.callDismissResultDialog(parent.owner);
    }

    /**
     * Completion without any value leaves the dialog open; only onNext or onError dismiss it.
     */
    @Override
    public void onComplete() {
    }
}
