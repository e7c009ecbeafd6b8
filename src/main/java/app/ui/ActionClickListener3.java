/*
 * On each click, runs two static calls (TaskLeaseRegistry.runExpiredTasks, then
 * IntegrityChecker.reportIfTampered) and then hands the held fragment and view to
 * FilterFragment.onToDateClick. Any throwable escapes unwrapped through rethrow.
 */
package app.ui;

import android.view.View;

public final class ActionClickListener3 implements View.OnClickListener {
    public final FilterFragment target;

    public ActionClickListener3(FilterFragment target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        try {
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            FilterFragment.onToDateClick(this.target, view);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets a checked throwable leave without a throws clause. The
     * RuntimeException return type only lets callers write throw rethrow(...); the method never
     * returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
