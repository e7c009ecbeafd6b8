/*
 * Click listener that runs IntegrityChecker.reportIfTampered and
 * TaskLeaseRegistry.runExpiredTasks, then forwards the click to
 * LoanScheduleFragment.onPreviousClicked.
 */
package app.ui;

import android.view.View;

public final class ViewClickListener6 implements View.OnClickListener {
    public final LoanScheduleFragment target;

    public ViewClickListener6(LoanScheduleFragment target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        IntegrityChecker.reportIfTampered();
        TaskLeaseRegistry.runExpiredTasks(); LoanScheduleFragment.onPreviousClicked(this.target, view);
    }
}
