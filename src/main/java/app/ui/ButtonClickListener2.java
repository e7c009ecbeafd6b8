/*
 * Handles a click by first running TaskLeaseRegistry's expired tasks and an IntegrityChecker
 * report, then forwarding the view to the fragment's chart-click handler.
 */
package app.ui;

import android.view.View;

public final class ButtonClickListener2 implements View.OnClickListener {

    public final ExchangeRateFragment fragment;

    public ButtonClickListener2(ExchangeRateFragment exchangeRateFragment) {
        this.fragment = exchangeRateFragment;
    }

    @Override
    public final void onClick(View view) {
        // Any throwable from these three calls, checked or not, is rethrown unchanged through
        // rethrow$, so onClick needs no throws clause.
        try {
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            ExchangeRateFragment.forwardChartClick(this.fragment, view);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The unchecked cast to the inferred T lets the compiler accept throwing a checked exception.
     * The return type exists only so that callers can write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
