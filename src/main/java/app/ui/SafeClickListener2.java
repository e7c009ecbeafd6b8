/*
 * Refresh click handler for HomeLoanRepaymentActivity. It first runs expired tasks from
 * TaskLeaseRegistry, then the integrity check, then delegates to onRefreshClick with the same
 * view.
 */
package app.ui;

import android.view.View;

public final class SafeClickListener2 implements View.OnClickListener {

    public final HomeLoanRepaymentActivity target;

    public SafeClickListener2(HomeLoanRepaymentActivity homeLoanRepaymentActivity) {
        this.target = homeLoanRepaymentActivity;
    }

    @Override
    public final void onClick(View view) {
        TaskLeaseRegistry.runExpiredTasks();
        IntegrityChecker.reportIfTampered();
        HomeLoanRepaymentActivity.onRefreshClick(this.target, view);
    }

}
