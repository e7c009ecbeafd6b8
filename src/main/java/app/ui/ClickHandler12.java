/*
 * Click listener for a FixedConfirmFragment. On each click it first runs the TaskLeaseRegistry and
 * IntegrityChecker hooks, then shows the fragment's dialog only if the progress gate is not
 * blocked.
 */
package app.ui;

import android.view.View;

class ClickHandler12 implements View.OnClickListener {

    final FixedConfirmFragment this$0;

    ClickHandler12(final FixedConfirmFragment this$0) {
        super();
        this.this$0 = this$0;
    }

    @Override
    public void onClick(final View view) {
        TaskLeaseRegistry.runExpiredTasks();
        IntegrityChecker.reportIfTampered();
        if (!FixedConfirmFragment.getProgress(this$0).isBlocked()) {
            // Blocking before showDialog means a second tap finds the gate blocked and does
            // nothing until something unblocks it.
            FixedConfirmFragment.getProgress(this$0).block();
            FixedConfirmFragment.showDialog(this$0);
        }
    }
}
