/*
 * Click listener that calls TaskLeaseRegistry.runExpiredTasks and
 * IntegrityChecker.reportIfTampered, then hands the click to KhqrPopup.onResetClick with its
 * owner; if either earlier call throws, the popup handler is not reached.
 */
package app.ui;

import android.view.View;

public final class ActionClickListener4 implements View.OnClickListener {

    public final KhqrPopup owner;

    public ActionClickListener4(KhqrPopup owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        try {
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            KhqrPopup.onResetClick(this.owner, view);
        } catch (Throwable t) {
            throw rethrow$(t);
        }

    }

    /**
     * Casting to the generic T lets any Throwable, checked ones included, leave onClick unwrapped;
     * it never returns, and the RuntimeException return type only lets callers write "throw
     * rethrow$(t)".
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
