/*
 * Click handler that runs TaskLeaseRegistry.runExpiredTasks and IntegrityChecker.reportIfTampered,
 * then passes the clicked view to FastPaymentResultFragment.openHome for its owning fragment.
 */
package app.ui;

import android.view.View;

public final  class OpenHomeClickListener implements View.OnClickListener {
    public final  FastPaymentResultFragment owner;

    public OpenHomeClickListener(FastPaymentResultFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        TaskLeaseRegistry.runExpiredTasks();
        IntegrityChecker.reportIfTampered();
        FastPaymentResultFragment.openHome(this.owner, view);
    }
}
