/*
 * Click handler that calls TaskLeaseRegistry.runExpiredTasks and
 * IntegrityChecker.reportIfTampered, then passes the stored activity and clicked view to
 * NoticesActivity.handleCloseClick.
 */
package app.ui;

import android.view.View;

public final class ViewClickListener8 implements View.OnClickListener {
    public final NoticesActivity target;

    public ViewClickListener8(NoticesActivity noticesActivity) {
        this.target = noticesActivity;
    }

    @Override
    public final void onClick(View view) {
        TaskLeaseRegistry.runExpiredTasks();
        IntegrityChecker.reportIfTampered();
        NoticesActivity.handleCloseClick(target, view);
    }
}
