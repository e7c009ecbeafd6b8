/*
 * Each click first runs TaskLeaseRegistry.runExpiredTasks, then IntegrityChecker.reportIfTampered,
 * and only then forwards the click to the fragment through
 * ExchangeRateFragment.forwardRefreshClick.
 */
package app.ui;

import android.view.View;

public final class BalanceClickListener implements View.OnClickListener {


    public final ExchangeRateFragment fragment;

    public BalanceClickListener(ExchangeRateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        try {
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            ExchangeRateFragment.forwardRefreshClick(this.fragment, view);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Throws the given Throwable unchanged, letting checked exceptions escape onClick. T is
     * inferred as unchecked, and the RuntimeException return type only lets callers write "throw
     * rethrow(x)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
