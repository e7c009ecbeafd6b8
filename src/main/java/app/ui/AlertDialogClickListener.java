/*
 * Click handler that forwards each view click, together with the fragment and dialog it was built
 * with, to AmountInputFragment.handleDialogClick.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class AlertDialogClickListener implements View.OnClickListener {

    public final AmountInputFragment fragment;

    public final AlertDialog dialog;

    public AlertDialogClickListener(AmountInputFragment amountInputFragment, AlertDialog alertDialog) {
        this.fragment = amountInputFragment;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        // Both housekeeping calls run on every click, before the fragment sees it.
        TaskLeaseRegistry.runExpiredTasks();
        IntegrityChecker.reportIfTampered();
        AmountInputFragment.handleDialogClick(this.fragment, this.dialog, view);
    }
}
