/*
 * Click handler for the home-loan repayment activity. It first runs expired lease tasks and
 * IntegrityChecker's report, then passes the view to the activity's reload handler.
 */
package app.ui;

import android.view.View;

public final class PrimaryClickListener implements View.OnClickListener {
    public final HomeLoanRepaymentActivity host;

    public PrimaryClickListener(HomeLoanRepaymentActivity homeLoanRepaymentActivity) {
        this.host = homeLoanRepaymentActivity;
    }

    @Override
    public final void onClick(View view) {
        try {
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            HomeLoanRepaymentActivity.onReloadClick(this.host, view);
        } catch (Throwable error) {
            // Any Throwable from these steps, checked or not, is rethrown unchanged.
            throw sneakyThrow(error);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
