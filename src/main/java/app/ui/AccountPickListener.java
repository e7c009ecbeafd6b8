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
        if (selectedPosition >= 0 && selectedPosition != outer.accountAdapter.selectedPosition) {
            outer.accountAdapter.selectedPosition = selectedPosition;
            outer.accountAdapter.updateAccounts(usdAccountList);
            outer.accountAdapter.refresh();
        }
    }
}
