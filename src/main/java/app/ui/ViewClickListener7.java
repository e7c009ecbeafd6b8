/*
 * Click listener that runs TaskLeaseRegistry.runExpiredTasks and
 * IntegrityChecker.reportIfTampered, then passes the click and view to the dialog's static
 * handleClick.
 */
package app.ui;

import android.view.View;

public final class ViewClickListener7 implements View.OnClickListener {
    public final ChequeEnquiryDialog dialog;

    public ViewClickListener7(ChequeEnquiryDialog chequeEnquiryDialog) {
        this.dialog = chequeEnquiryDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TaskLeaseRegistry.runExpiredTasks();
        IntegrityChecker.reportIfTampered();
        ChequeEnquiryDialog owner = this.dialog;
        // The dialog is copied to a local and passed explicitly, because handleClick is static.
        ChequeEnquiryDialog.handleClick(owner, view);
    }
}
