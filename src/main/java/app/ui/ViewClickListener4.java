/*
 * Back-click handler for HomeLoanRepaymentActivity: it runs TaskLeaseRegistry.runExpiredTasks and
 * IntegrityChecker.reportIfTampered, then calls the activity's onBackClick with the owner and
 * view. An exception from any step skips the rest and is rethrown unchanged through sneakyThrow.
 */
package app.ui;

import android.view.View;

public final class ViewClickListener4 implements View.OnClickListener {
    public final HomeLoanRepaymentActivity owner;

    public ViewClickListener4(HomeLoanRepaymentActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        try {
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            HomeLoanRepaymentActivity.onBackClick(owner, view);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
