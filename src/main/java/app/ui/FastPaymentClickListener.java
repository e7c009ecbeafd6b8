/*
 * On each tap, calls TaskLeaseRegistry.runExpiredTasks, then IntegrityChecker.reportIfTampered,
 * then MerchantInfoFragment.showAccountDialogFor with the held fragment; any throwable from these
 * steps is rethrown unchanged even though onClick declares none.
 */
package app.ui;

import android.view.View;

class FastPaymentClickListener implements View.OnClickListener {

    final MerchantInfoFragment merchantInfoFragment;

    FastPaymentClickListener(final MerchantInfoFragment merchantInfoFragment) {
        this.merchantInfoFragment = merchantInfoFragment;
    }

    @Override
    public void onClick(View view) {
        try {
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            MerchantInfoFragment.showAccountDialogFor(merchantInfoFragment);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
