/*
 * Click handler for a password fragment's help action. Each click calls
 * TaskLeaseRegistry.runExpiredTasks and IntegrityChecker.reportIfTampered, then passes the view to
 * PasswordFragment.handleHelpClick, rethrowing any throwable unchecked.
 */
package app.ui;

import android.view.View;

public final class PasswordHelpClickListener implements View.OnClickListener {
    public final PasswordFragment owner;

    public PasswordHelpClickListener(final PasswordFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(final View view) {
        try {
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            PasswordFragment.handleHelpClick(this.owner, view);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
        throw (T) t;
    }
}
