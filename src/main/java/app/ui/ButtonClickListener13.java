/*
 * Click listener that runs IntegrityChecker.reportIfTampered and
 * TaskLeaseRegistry.runExpiredTasks, then forwards the click and its view to
 * ExchangeRateFragment.forwardInfoClick.
 */
package app.ui;

import android.view.View;

public final class ButtonClickListener13 implements View.OnClickListener {
    public final ExchangeRateFragment target;

    public ButtonClickListener13(ExchangeRateFragment target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        IntegrityChecker.reportIfTampered();
        TaskLeaseRegistry.runExpiredTasks(); ExchangeRateFragment.forwardInfoClick(this.target, view);
    }
}
