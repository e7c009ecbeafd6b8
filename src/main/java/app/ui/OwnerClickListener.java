/*
 * Click listener for BakongTransferResultFragment2. Each tap runs the shared expired-task and
 * tamper checks, then calls BakongTransferResultFragment2.handleDone with the fragment and the
 * view. Any throwable leaves unwrapped through sneakyThrow.
 */
package app.ui;

import android.view.View;

public final class OwnerClickListener implements View.OnClickListener {
    public final BakongTransferResultFragment2 owner;

    public OwnerClickListener(BakongTransferResultFragment2 fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        try {
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            BakongTransferResultFragment2.handleDone(this.owner, view);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
