/*
 * Click listener for the change-email screen. It runs expired lease tasks and the integrity
 * report, then passes the view to ChangeEmailActivity.dispatchBack.
 */
package app.ui;

import android.view.View;

public final class LinkClickListener implements View.OnClickListener {
    public final ChangeEmailActivity target;

    public LinkClickListener(ChangeEmailActivity target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        try {
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            ChangeEmailActivity.dispatchBack(this.target, view);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Casting to T lets checked throwables escape onClick unchanged; the return type exists only
     * for throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
