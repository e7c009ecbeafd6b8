/*
 * On dialog dismissal, sets the shared dialog-showing flag through DialogHelper, then notifies the
 * stored callback only when it also implements DismissListener.
 */
package app.ui;

import android.content.DialogInterface;

class AlertDismissListener implements DialogInterface.OnDismissListener {
    final PositionCallback alertListener;

    AlertDismissListener(final PositionCallback alertListener) {
        this.alertListener = alertListener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        DialogHelper.setDialogShowing(true);
        // Any other PositionCallback gets no dismissal notice.
        if (alertListener instanceof DismissListener) {
            ((DismissListener) alertListener).onDismiss();
        }
    }
}
