/*
 * Click listener that first runs TaskLeaseRegistry's expired tasks and IntegrityChecker's report
 * step. It then hands the clicked view to ExchangeRateFragment.forwardEditClick for the fragment
 * it was built with. A throwable from any of the three calls propagates unchanged through
 * rethrow$.
 */
package app.ui;

import android.view.View;

public final class ClickHandlerListener implements View.OnClickListener {
    public final ExchangeRateFragment f$0;

    public ClickHandlerListener(ExchangeRateFragment exchangeRateFragment) {
        this.f$0 = exchangeRateFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            ExchangeRateFragment.forwardEditClick(this.f$0, view);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
