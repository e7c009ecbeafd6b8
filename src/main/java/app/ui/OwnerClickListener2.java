/*
 * Opens the bank list dialog on the fast payment transfer fragment when clicked, after running
 * expired task leases and the integrity report; any throwable, checked or not, is rethrown
 * unchanged through sneakyThrow.
 */
package app.ui;

import android.view.View;

class OwnerClickListener2 implements View.OnClickListener {
    final FastPaymentTransferFragment fragment;

    OwnerClickListener2(final FastPaymentTransferFragment fastPaymentTransferFragment) {
        this.fragment = fastPaymentTransferFragment;
    }

    @Override
    public void onClick(final View view) {
        try {
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            FastPaymentTransferFragment.launchBankListDialog(this.fragment);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
