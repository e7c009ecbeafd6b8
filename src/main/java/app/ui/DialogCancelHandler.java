/*
 * Cancellable that closes the alert dialog when the subscription ends.
 */
package app.ui;

import android.app.AlertDialog;

import io.reactivex.rxjava3.functions.Cancellable;

class DialogCancelHandler implements Cancellable {

    final AlertDialogOnSubscribe owner;
    final AlertDialog dialog;

    DialogCancelHandler(final AlertDialogOnSubscribe owner, final AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void cancel() throws Exception {
        // The isShowing check makes repeated or late cancellation a no-op.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
