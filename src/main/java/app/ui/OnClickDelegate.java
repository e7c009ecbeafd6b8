/*
 * Click listener that first runs TaskLeaseRegistry.runExpiredTasks and
 * IntegrityChecker.reportIfTampered, then passes the click to
 * FixedDepositCopyFragment.callOnConditionClick for its owner.
 */
package app.ui;

class OnClickDelegate implements android.view.View.OnClickListener {
    final FixedDepositCopyFragment owner;

    @Override
    public void onClick(android.view.View view) {
        try {
            // The two checks run before the fragment's handler, so a throw from either of them
            // keeps the click from reaching it.
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            FixedDepositCopyFragment.callOnConditionClick(owner, view);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    OnClickDelegate(final FixedDepositCopyFragment owner) {
        super();
        this.owner = owner;
    }

    // Passes checked exceptions on unchanged without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
