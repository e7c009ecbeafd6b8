/*
 * Dialog dismiss listener that calls onComplete on the captured RxJava emitter, so a subscriber to
 * that observable receives completion whenever the dialog is dismissed.
 */
package app.ui;

import android.content.DialogInterface;

import io.reactivex.rxjava3.core.ObservableEmitter;

class ObservableDismissListener implements DialogInterface.OnDismissListener {

    private final DatePickerSubscriber3 owner;
    private final ObservableEmitter emitter;

    ObservableDismissListener(final DatePickerSubscriber3 owner, final ObservableEmitter emitter) {
        this.owner = owner;
        this.emitter = emitter;
    }
    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        emitter.onComplete();
    }
}
