/*
 * On a click, first runs expired tasks from the lease registry and the integrity report, then
 * delegates to the fragment's static filter handler. Any throwable, checked or not, leaves onClick
 * unchanged.
 */
package app.ui;

import android.view.View;

public final class FilterClickListener implements View.OnClickListener {
    public final RecordListFragment host;

    public FilterClickListener(RecordListFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        try {
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            RecordListFragment.onFilterClick(this.host, view);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * The cast to T lets a checked throwable be thrown without being declared. The
     * RuntimeException return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
