/*
 * Handles a click on the fee payment field by running TaskLeaseRegistry's expired tasks, then the
 * tamper report, then marking the fragment's view model as submitted, in that order; any throwable
 * is rethrown unchecked.
 */
package app.ui;

import android.view.View;

class FeePaymentFieldClickListener implements View.OnClickListener {
    final FeePaymentFragment owner;

    FeePaymentFieldClickListener(final FeePaymentFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        try {
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            owner.viewModel.markSubmitted();
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * The unchecked cast to T is erased, so the original throwable is rethrown as is; the
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
