/*
 * Click listener for the exchange-rate screen. On each click it runs TaskLeaseRegistry's expired
 * tasks and the integrity report, then hands the view to ExchangeRateFragment.forwardTransferClick
 * for the stored fragment.
 */
package app.ui;

import android.view.View;

public final class ActionButtonClickListener implements View.OnClickListener {
    public final ExchangeRateFragment target;

    public ActionButtonClickListener(ExchangeRateFragment target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        try {
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            ExchangeRateFragment.forwardTransferClick(this.target, view);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * The unchecked cast to T lets any throwable, checked ones included, escape onClick unchanged
     * even though onClick declares none. The RuntimeException return type only lets callers write
     * throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
