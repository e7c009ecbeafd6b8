/*
 * Cancel-button handler for RecordListFragment that runs TaskLeaseRegistry's expired tasks and
 * IntegrityChecker's check on each click, then calls onCancelClick with host and the view.
 */
package app.ui;

import android.view.View;

public final class RecordListCancelClickListener
        implements View.OnClickListener {
    public final RecordListFragment host;

    public RecordListCancelClickListener(RecordListFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        try {
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            RecordListFragment.onCancelClick(host, view);
        } catch (Throwable x) {
            // Any throwable from those calls, checked ones included, propagates unchanged without
            // a throws clause.
            throw rethrow(x);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }
}
