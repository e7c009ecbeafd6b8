/*
 * Dismisses an alert dialog when the reactive subscription that showed it is cancelled.
 */
package app.ui;

import android.app.AlertDialog;

import io.reactivex.rxjava3.functions.Cancellable;

class DialogCancelListener2 implements Cancellable {
    final DialogSubscriber owner;
    final AlertDialog dialog;

    DialogCancelListener2(final DialogSubscriber owner, final AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void cancel() throws Exception {
        // The check skips dismissing a dialog that is no longer on screen.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }

    }
}
