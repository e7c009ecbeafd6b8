/*
 * Click handler for the owning TransferFragment. On each click it runs
 * TaskLeaseRegistry.runExpiredTasks, then IntegrityChecker.reportIfTampered, and only then opens
 * the currency picker.
 */
package app.ui;

import android.view.View;

class ActionClickListener9 implements View.OnClickListener {

    final TransferFragment owner;

    ActionClickListener9(TransferFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        try {
            // A throwable from either check stops the picker from opening; rethrow passes it on
            // unchanged.
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            TransferFragment.invokeCurrencyPicker(owner);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
