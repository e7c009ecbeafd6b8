/*
 * Closes the enclosing TransferQrFailActivity on click, after first running
 * TaskLeaseRegistry.runExpiredTasks and then IntegrityChecker.reportIfTampered; anything either
 * throws is rethrown unchecked.
 */
package app.ui;

import android.view.View;

import lombok.Lombok;

class FinishClickListener implements View.OnClickListener {
    final TransferQrFailActivity this$0;

    FinishClickListener(final TransferQrFailActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View view) {
        try {
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            this$0.finish();
        } catch (Throwable t) {
            throw Lombok.sneakyThrow(t);
        }
    }
}
