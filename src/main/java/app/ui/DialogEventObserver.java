/*
 * Reacts to dismiss events from a dialog shown for one list item. It either asks the HomeActivity
 * presenter to dismiss that item's notification or opens its detail screen, and after every event
 * asks the presenter for the next pending item. The subscription received in onSubscribe is
 * disposed on completion, and errors are ignored.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

class DialogEventObserver implements Observer<DismissEvent> {
    final HomeActivity outer;
    final ListItem item;
    Disposable disposable;

    DialogEventObserver(final HomeActivity outer, final ListItem item) {
        this.outer = outer;
        this.item = item;
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.disposable = d;
    }

    @Override
    public void onNext(DismissEvent dialogEvent) {
        // Any other event value takes neither branch but still reaches showNextPendingItem.
        switch (dialogEvent) {
            case DISMISSED:
                HomeActivity.getPresenter(outer).dismissNotification(item.getId());
                break;
            case OPTION_SELECTED:
                outer.openNotificationDetail(Integer.toString(item.getId()));
                break;
        }
        HomeActivity.getPresenter(outer).showNextPendingItem();
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
        if (this.disposable != null) {
            this.disposable.dispose();
        }
    }
}
