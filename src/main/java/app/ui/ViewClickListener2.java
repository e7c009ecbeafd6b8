/*
 * On each click, first runs expired leased tasks and the integrity report. Only then does it
 * forward the clicked view to ExchangeRateFragment.forwardHistoryClick for the held fragment.
 */
package app.ui;

import android.view.View;

public final class ViewClickListener2 implements View.OnClickListener {
    public final ExchangeRateFragment clickTarget;

    public ViewClickListener2(ExchangeRateFragment clickTarget) {
        this.clickTarget = clickTarget;
    }

    @Override
    public final void onClick(View v) {
        TaskLeaseRegistry.runExpiredTasks();
        IntegrityChecker.reportIfTampered();
        ExchangeRateFragment.forwardHistoryClick(this.clickTarget, v);
    }
}
