/*
 * Completes an RxJava emitter when a dialog is dismissed, so subscribers of the Observable built
 * around that dialog get onComplete.
 */
package app.ui;

import android.content.DialogInterface;

import io.reactivex.rxjava3.core.ObservableEmitter;

class DismissEmitterListener implements DialogInterface.OnDismissListener {
    final DatePickerSubscriber owner;
    final ObservableEmitter emitter;

    DismissEmitterListener(final DatePickerSubscriber owner, final ObservableEmitter emitter) {
        this.owner = owner;
        this.emitter = emitter;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        this.emitter.onComplete();
    }
}
