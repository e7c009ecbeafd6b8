/*
 * Click handler that runs expired leased tasks, then the tamper report, then passes the view to
 * the popup's click handling; any throwable, checked or not, is rethrown unchanged.
 */
package app.ui;

import android.view.View;

public final class ActionClickListener13 implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        try {
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            KhqrPopup.handleClick(view);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
