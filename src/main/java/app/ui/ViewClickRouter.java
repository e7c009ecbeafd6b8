/*
 * Click listener for a CashierOrderFragment. Each click first runs
 * TaskLeaseRegistry.runExpiredTasks and IntegrityChecker.reportIfTampered, then passes the
 * fragment and the clicked view to CashierOrderFragment.handleConfirmClick.
 */
package app.ui;

import android.view.View;

public final class ViewClickRouter implements View.OnClickListener {

    public final CashierOrderFragment owner;

    public ViewClickRouter(CashierOrderFragment view) {
        this.owner = view;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            CashierOrderFragment.handleConfirmClick(this.owner, view);
        } catch (Throwable thrown) {
            // This lets a checked exception from those three calls leave onClick, whose signature
            // declares none, with its original type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
