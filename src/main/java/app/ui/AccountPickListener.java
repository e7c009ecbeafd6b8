/*
 * Listens for position changes in a USD account selection, stores the new index in the fragment's
 * view model, then updates the selected account from the held list.
 */
package app.ui;

import java.util.List;

class AccountPickListener implements SelectionListener3 {
    final MerchantInfoFragment outer;
    final List usdAccountList;

    AccountPickListener(final MerchantInfoFragment outer, final List usdAccountList) {
        this.outer = outer;
        this.usdAccountList = usdAccountList;
    }

    @Override
    public void onSelectionChanged(int selectedPosition) {
        // Negative positions and re-picks of the current index are ignored, so the update and
        // refreshPayEnabled run only on a real change.
        if (selectedPosition >= 0 && selectedPosition != outer.viewModel.selectedUsdIndex) {
            outer.viewModel.selectedUsdIndex = selectedPosition;
            outer.viewModel.updateSelectedAccount(usdAccountList);
            PaymentViewModel2.refreshPayEnabled(outer.viewModel);
        }
    }
}
