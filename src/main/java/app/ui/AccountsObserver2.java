/*
 * Opens the owning fragment's account dialog for each account list the observed LiveData publishes
 * that has at least one entry. Null or empty lists are skipped, so no empty dialog opens.
 */
package app.ui;

import androidx.lifecycle.Observer;

import java.util.List;

import kh.com.ucb.ebank.mobilebanking.transfer.data.BalanceAndAgreementResponse;

class AccountsObserver2 implements Observer<List<BalanceAndAgreementResponse.AccountBean>> {

    final ListSelectionFragment owner;

    AccountsObserver2(final ListSelectionFragment s) {
        owner = s;
    }

    @Override
    public void onChanged(List<BalanceAndAgreementResponse.AccountBean> accounts) {
        // Both checks are needed because the observed source may publish null as well as an empty
        // list.
        if (accounts != null && accounts.size() > 0) {
           ListSelectionFragment.openAccountDialog(owner, accounts);
        }
    }
}
