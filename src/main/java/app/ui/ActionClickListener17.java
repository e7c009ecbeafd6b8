/*
 * Click handler for the fast payment screen. It runs expired lease tasks, then the tamper report,
 * then asks the owner's view model to submit the transfer.
 */
package app.ui;

import android.view.View;

class ActionClickListener17 implements View.OnClickListener {
    final FastPaymentTransferFragment owner;

    ActionClickListener17(final FastPaymentTransferFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        try {
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            this.owner.viewModel.submitTransfer();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The generic cast lets a checked throwable leave onClick unchanged, even though onClick
     * declares none.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
