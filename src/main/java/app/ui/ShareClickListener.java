/*
 * Click handler that runs TaskLeaseRegistry.runExpiredTasks and IntegrityChecker.reportIfTampered,
 * then passes the clicked view to BakongTransferResultFragment2.handleShare for its owning
 * fragment.
 */
package app.ui;

import android.view.View;

public final  class ShareClickListener implements View.OnClickListener {
    public final  BakongTransferResultFragment2 owner;

    public ShareClickListener(BakongTransferResultFragment2 fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        TaskLeaseRegistry.runExpiredTasks();
        IntegrityChecker.reportIfTampered();
        BakongTransferResultFragment2.handleShare(this.owner, view);
    }
}
