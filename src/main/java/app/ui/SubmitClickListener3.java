/*
 * On click, runs expired tasks from TaskLeaseRegistry, then the tamper check, then forwards the
 * click to the fragment's forwardSettingsClick. A throw from either first step stops the forward
 * and is rethrown unchanged.
 */
package app.ui;

import android.view.View;

public final class SubmitClickListener3 implements View.OnClickListener {
    public final ExchangeRateFragment owner;

    public SubmitClickListener3(ExchangeRateFragment exchangeRateFragment) {
        this.owner = exchangeRateFragment;
    }

    @Override
    public final void onClick(View view) {
        try {
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            ExchangeRateFragment.forwardSettingsClick(this.owner, view);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
