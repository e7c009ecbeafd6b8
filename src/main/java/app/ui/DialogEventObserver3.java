/*
 * Reacts to dismiss events from an RxJava stream on behalf of a HomeActivity. A selected option
 * marks the activity confirmed, and a dismissal cancels the activity's dialog controller. The
 * subscription received in onSubscribe is kept and disposed when the stream completes.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

class DialogEventObserver3 implements Observer<DismissEvent> {
    final HomeActivity owner;

    Disposable upstream;

    DialogEventObserver3(final HomeActivity owner){
        this.owner = owner;
    }

    @Override
    public void onSubscribe(final Disposable d) {
        this.upstream = d;
    }

    @Override
    public void onNext(final DismissEvent event) {
        switch(event) {
            case OPTION_SELECTED:
                this.owner.setConfirmed(true);
                return;
            case DISMISSED:
                // The controller is fetched through a static accessor on each dismissal rather
                // than held in a field.
                HomeActivity.getDialogController(this.owner).cancel();
                return;
            default:
                return;
        }
    }

    @Override
    public void onError(final Throwable e) {
    }

    @Override
    public void onComplete() {
        // upstream is null until onSubscribe runs, so the check avoids a null dereference.
        if (this.upstream != null) {
            this.upstream.dispose();
        }
    }
}
