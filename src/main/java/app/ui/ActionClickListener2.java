/*
 * Click handler that calls TaskLeaseRegistry.runExpiredTasks and then
 * IntegrityChecker.reportIfTampered, and only after both hands the click to
 * ExchangeRateFragment.forwardCallClick with the owner fragment; any throwable from these steps
 * propagates unchanged.
 */
package app.ui;

import android.view.View;

public final class ActionClickListener2 implements View.OnClickListener {
    public final ExchangeRateFragment owner;

    public ActionClickListener2(ExchangeRateFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        try {
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            ExchangeRateFragment.forwardCallClick(owner, v);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
