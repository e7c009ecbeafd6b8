package app.ui;

import android.content.DialogInterface;

/**
 * Passes a dialog's cancel event, such as a back press or a touch outside, to the
 * ConfirmDialogHandler given at construction by calling its cancel method.
 */
class CancelDialogListener implements DialogInterface.OnCancelListener {
    final ConfirmDialogHandler handler;

    CancelDialogListener(ConfirmDialogHandler confirmDialogFragment) {
        this.handler = confirmDialogFragment;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public void onCancel(DialogInterface dialog) {
        this.handler.cancel();
    }
}
