/*
 * Click listener that, on every click, first runs the TaskLeaseRegistry and IntegrityChecker hooks
 * and then forwards the view to a DrawerViewModel.
 */
package app.ui;

import android.view.View;

public class ClickDelegate8 implements View.OnClickListener {
    private DrawerViewModel listener;

    public ClickDelegate8 setListener(DrawerViewModel listener) {
        this.listener = listener;
        // Returns null when no listener is given, so a caller can tell that the delegate was not
        // wired.
        return listener == null ? null : this;
    }

    @Override
    public void onClick(View v) {
        try {
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            listener.onPrimaryClick(v);
        } catch (Throwable t) {
            // Any throwable, checked or not, propagates unchanged instead of being wrapped.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
