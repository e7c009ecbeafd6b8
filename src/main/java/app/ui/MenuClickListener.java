/*
 * Chip click listener for FilterFragment. Each tap runs the shared expired-task and tamper checks,
 * then passes the fragment and the view to FilterFragment.onChipClick. Any throwable leaves
 * unwrapped through sneakyThrow.
 */
package app.ui;

import android.view.View;

public final class MenuClickListener implements View.OnClickListener {
    public final FilterFragment owner;

    public MenuClickListener(FilterFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        try {
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            FilterFragment.onChipClick(this.owner, view);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
