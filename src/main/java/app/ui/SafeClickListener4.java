/*
 * Click listener that runs TaskLeaseRegistry.runExpiredTasks and
 * IntegrityChecker.reportIfTampered, then forwards the click to
 * StopChequeResultFragment.onShareClick with the stored fragment and view.
 */
package app.ui;

import android.view.View;

public final class SafeClickListener4 implements View.OnClickListener {
    public final StopChequeResultFragment clickHandler;

    public SafeClickListener4(StopChequeResultFragment clickHandler) {
        this.clickHandler = clickHandler;
    }

    @Override
    public final void onClick(View view) {
        try {
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            StopChequeResultFragment.onShareClick(clickHandler, view);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * The unchecked generic cast lets any Throwable, including checked ones, leave onClick without
     * wrapping.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
