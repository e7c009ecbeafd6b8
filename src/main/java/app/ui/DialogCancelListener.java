/*
 * Completes the held ObservableEmitter when the dialog is cancelled, ending the stream for its
 * subscribers without signalling an error.
 */
package app.ui;

import android.content.DialogInterface;

import io.reactivex.rxjava3.core.ObservableEmitter;

class DialogCancelListener implements DialogInterface.OnCancelListener {
    final DatePickerSubscriber frm;
    final ObservableEmitter ev;

    DialogCancelListener(final DatePickerSubscriber frm, final ObservableEmitter ev) {
        this.frm = frm;
        this.ev = ev;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        ev.onComplete();
    }
}
