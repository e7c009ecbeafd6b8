/*
 * Click listener that runs TaskLeaseRegistry.runExpiredTasks and
 * IntegrityChecker.reportIfTampered, then passes the click to the target fragment's static
 * handleClick along with the clicked view.
 */
package app.ui;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener {
    public final BakongConfirmFragment2 target;

    public ViewClickListener(BakongConfirmFragment2 target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        TaskLeaseRegistry.runExpiredTasks();
        IntegrityChecker.reportIfTampered();
        BakongConfirmFragment2.handleClick(this.target, view);
    }
}
