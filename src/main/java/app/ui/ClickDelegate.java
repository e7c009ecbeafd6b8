/*
 * Click listener that, on each click, calls TaskLeaseRegistry.runExpiredTasks, then
 * IntegrityChecker.reportIfTampered, then ExchangeRateFragment.onExpire with the fragment and the
 * clicked view, always in that order.
 */
package app.ui;

import android.view.View;

public final class ClickDelegate implements View.OnClickListener {
    public final ExchangeRateFragment fragment;

    public ClickDelegate(ExchangeRateFragment exchangeRateFragment) {
        this.fragment = exchangeRateFragment;
    }

    @Override
    public final void onClick(View view) {
        try {
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            ExchangeRateFragment.onExpire(this.fragment, view);
        } catch (Throwable thrown) {
            // onClick cannot declare checked exceptions, so any throwable from the three calls is
            // rethrown here as it is, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
