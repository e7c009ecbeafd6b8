/*
 * Handles a tap on an account item in the filter screen. It first runs two static checks, then
 * reads the selected account index from the fragment's view model and opens the currency dialog
 * with that account's multi-currency info. Any throwable leaves onClick through sneakyThrow.
 */
package app.ui;

import android.view.View;

import java.util.Objects;

import kh.com.ucb.ebank.mobilebanking.balance.data.GetAllAccountResponse;

class AccountItemClickListener implements View.OnClickListener {

    final FilterFragment owner;

    AccountItemClickListener(final FilterFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        try {
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            // Objects.requireNonNull throws NullPointerException when no index is selected, and
            // get(item) throws IndexOutOfBoundsException when the index is past the end of the
            // account list.
            final int item = Objects.requireNonNull(this.owner.getViewModel().selectedAccountIndex.get()).intValue();
            FilterFragment.showCurrencyDialog(owner,
                    owner.getViewModel().getAccountList().get(item).getMcyAccountInfo());
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
