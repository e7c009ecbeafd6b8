/*
 * Click listener for the home-loan repayment screen. It runs expired lease tasks and the integrity
 * report, then passes the view to HomeLoanRepaymentActivity.onCloseClick.
 */
package app.ui;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
    public final HomeLoanRepaymentActivity target;

    public CloseClickListener(HomeLoanRepaymentActivity target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        try {
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            HomeLoanRepaymentActivity.onCloseClick(this.target, view);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * The cast to T lets checked throwables leave onClick unchanged; the return type only makes
     * throw compile.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
