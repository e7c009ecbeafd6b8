/*
 * Click handler that runs TaskLeaseRegistry's expired tasks and IntegrityChecker's check on each
 * click, then passes host and the view to DetailFragment.observeViewModel.
 */
package app.ui;

import android.view.View;

public final class DetailClickListener
        implements View.OnClickListener {
    public final DetailFragment host;

    public DetailClickListener(DetailFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        try {
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            DetailFragment.observeViewModel(host, view);
        } catch (Throwable x) {
            throw rethrow(x);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }
}
