/*
 * Click listener for the continue action. It first calls TaskLeaseRegistry.runExpiredTasks and
 * IntegrityChecker.reportIfTampered, then passes the stored fragment and the clicked view to
 * BakongTransferFragment2.onContinueClick. Anything thrown, checked or not, reaches the caller
 * unwrapped.
 */
package app.ui;

import android.view.View;

public final class ClickHandler7 implements View.OnClickListener {

    public final BakongTransferFragment2 handler;

    public ClickHandler7(BakongTransferFragment2 handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        try {
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();

            // Reached only if both calls above return normally; a throw from either skips the
            // delegation.
            BakongTransferFragment2.onContinueClick(handler, view);
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    // rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so it cannot fail and the original throwable
        // propagates as is.
        throw (T) thrown;
    }
}
