/*
 * Handles a click by first running TaskLeaseRegistry.runExpiredTasks and
 * IntegrityChecker.reportIfTampered, in that order, and then opening the USD account dialog for
 * the owning CreditCardPaymentFragment.
 */
package app.ui;

import android.view.View;

class ButtonClickListener15 implements View.OnClickListener {
    final CreditCardPaymentFragment owner;

    ButtonClickListener15(final CreditCardPaymentFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onClick(View v) {
        try {
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            CreditCardPaymentFragment.openUsdAccountDialog(owner);
        } catch (Throwable undeclared) {
            // Any throwable from the three calls, checked or not, reaches the caller as is:
            // rethrow passes it on without wrapping it and without a throws clause on onClick.
            throw rethrow(undeclared);
        }
    }

    // 不声明受检异常而直接抛出原异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
