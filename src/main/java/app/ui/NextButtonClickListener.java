/*
 * Click handler for a FeePaymentFragment's next button. It first runs TaskLeaseRegistry's expired
 * tasks, then IntegrityChecker's report, and only then asks the fragment's view model to load
 * overseas banks.
 */
package app.ui;

import android.view.View;

class NextButtonClickListener implements View.OnClickListener {

    final FeePaymentFragment outer;

    NextButtonClickListener(final FeePaymentFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        try {
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            (outer.viewModel).loadOverseasBanks();
        } catch (Throwable throwable) {
            // onClick declares no checked exceptions, so any throwable leaves unchanged through
            // sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
