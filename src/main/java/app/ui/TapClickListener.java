/*
 * Click handler for an AccountTransferFragment view: it runs two static checks, then passes the
 * click to handlePrimaryClick, with any throwable propagating unchecked.
 */
package app.ui;

import android.view.View;

public final class TapClickListener implements View.OnClickListener {
    public final AccountTransferFragment owner;

    public TapClickListener(AccountTransferFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        try {
            // Both calls run before the fragment callback, so handlePrimaryClick is reached only
            // if they return normally.
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            AccountTransferFragment.handlePrimaryClick(this.owner, view);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchecked so it passes through onClick unchanged
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
