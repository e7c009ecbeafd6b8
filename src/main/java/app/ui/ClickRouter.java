/*
 * Click listener that calls TaskLeaseRegistry.runExpiredTasks and
 * IntegrityChecker.reportIfTampered on each click, then hands the owning fragment and the clicked
 * view to FixedDepositCopyFragment.callOnConditionClick.
 */
package app.ui;

import android.view.View;

class ClickRouter implements View.OnClickListener {

    final FixedDepositCopyFragment owner;

    ClickRouter(final FixedDepositCopyFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        try {
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            FixedDepositCopyFragment.callOnConditionClick(owner, v);
        } catch (Throwable thrown) {
            // This lets a checked exception from those three calls leave onClick, whose signature
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
