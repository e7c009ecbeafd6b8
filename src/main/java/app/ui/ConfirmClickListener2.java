/*
 * Confirm click handler for the owning CreditCardPaymentFragment: it runs TaskLeaseRegistry's
 * expired tasks, then IntegrityChecker's tamper report, then the view model's onConfirm, in that
 * order; any throwable is rethrown unchanged.
 */
package app.ui;

import android.view.View;

class ConfirmClickListener2 implements View.OnClickListener {

    final CreditCardPaymentFragment owner;
    ConfirmClickListener2(final CreditCardPaymentFragment fragment) {
        owner=fragment;
    }

    @Override
    public void onClick(View v) {
        try {
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            CreditCardPaymentFragment.getViewModel(owner).onConfirm();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
