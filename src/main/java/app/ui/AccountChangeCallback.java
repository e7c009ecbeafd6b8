/*
 * Reacts to a change of a BalanceChecker's selected account index. It selects that account, loads
 * its agreement accounts, then copies the account's currency data into the checker's observable
 * fields. A multi-currency account publishes every currency in its list and makes the first one
 * current. Any other account uses the currency of its single money value. The balance text is then
 * refreshed with a flag that says which case applied.
 */
package app.ui;

import androidx.databinding.Observable;

import java.util.ArrayList;
import java.util.List;

import kh.com.ucb.ebank.mobilebanking.balance.data.MCYAccountInfo;
import kh.com.ucb.ebank.mobilebanking.transfer.data.BalanceAndAgreementResponse;

class AccountChangeCallback extends Observable.OnPropertyChangedCallback {
    final BalanceChecker outer;

    AccountChangeCallback(final BalanceChecker outer) {
        this.outer = outer;
    }

    @Override
    public void onPropertyChanged(final Observable sender, final int propertyId) {
        // Both helper calls run before the null check, so they are also called when the index is
        // null.
        BalanceChecker.selectAccount(outer, outer.selectedAccountIndex.get());
        BalanceChecker.loadAgreeAccountsAt(outer, outer.selectedAccountIndex.get());

        if (outer.selectedAccountIndex.get() != null) {
            BalanceAndAgreementResponse.AccountBean account = outer.getAccounts().get(outer.selectedAccountIndex.get());
            List<MCYAccountInfo> mcyAccountInfos = account.getMcyAccountInfo();
            // Example: an account whose list holds USD then KHR sets currency to USD, sets
            // recentAccounts to [USD, KHR] in list order, and refreshes with true.
            if (!mcyAccountInfos.isEmpty()) {
                outer.isMcyAccount.set(true);
                outer.currency.set(mcyAccountInfos.get(0).getCurrency());
                ArrayList<String> list = new ArrayList<>();
                mcyAccountInfos.stream().forEach(info -> {
                    list.add(info.getCurrency());
                });

                outer.recentAccounts.set(list);
                BalanceChecker.refreshBalanceText(outer, true);

            } else {
                outer.isMcyAccount.set(false);
                outer.currency.set(account.getMoney().getCurrencyString());
                BalanceChecker.refreshBalanceText(outer, false);
            }

            // Set after both branches, so the account number updates whether or not the account is
            // multi-currency.
            outer.accountNumber.set(account.getAccount());

        }
    }
}
