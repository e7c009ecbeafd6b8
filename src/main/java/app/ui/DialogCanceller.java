/*
 * Dismisses the given AlertDialog when this RxJava Cancellable is cancelled, so the dialog closes
 * together with its subscription.
 */
package app.ui;

import android.app.AlertDialog;

import io.reactivex.rxjava3.functions.Cancellable;

class DialogCanceller implements Cancellable {

    final AlertDialogSubscriber owner;
    final AlertDialog dialog;

    DialogCanceller(final AlertDialogSubscriber owner, final AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void cancel() throws Exception {
        // Dismisses only a dialog that is still showing.
        if(dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
