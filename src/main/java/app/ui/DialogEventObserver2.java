/*
 * Observes dismiss events for a home activity. A selected option runs the dialog handler's primary
 * action and a dismissal runs its secondary action. The subscription handle is kept so completion
 * can dispose it, and errors are ignored.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

class DialogEventObserver2 implements Observer<DismissEvent> {
    Disposable disposable;
    final HomeActivity owner;

    DialogEventObserver2(final HomeActivity owner) {
        this.owner = owner;
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public void onSubscribe(Disposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public void onNext(DismissEvent dialogEvent) {
        switch (dialogEvent) {
            case OPTION_SELECTED:
                HomeActivity.getDialogHandler(this.owner).onPrimaryAction();
                break;
            case DISMISSED:
                HomeActivity.getDialogHandler(this.owner).onSecondaryAction();
                break;
            // Any other event value is ignored.
            default:
                break;
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
        // The null check covers completion arriving before a handle was stored.
        Disposable disposable = this.disposable;
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
