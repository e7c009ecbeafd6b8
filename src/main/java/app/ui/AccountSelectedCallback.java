/*
 * Reacts to a change in the owner view model's selected account index. A non-negative index picks
 * that account from the owner's list and passes its number and alias, with the filter flag and
 * main account field, to selectMainAccount. It then sets includeMainAccount from the account's
 * multi-currency info and refreshes the currency. A negative index clears includeMainAccount, and
 * in both cases mainAccountSelected becomes true.
 */
package app.ui;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import kh.com.ucb.ebank.mobilebanking.balance.data.GetAllAccountResponse;

class AccountSelectedCallback extends Observable.OnPropertyChangedCallback {
    final StatementFilterViewModel2 owner;
    AccountSelectedCallback(final StatementFilterViewModel2 _context) {
        super();
        this.owner = _context;
    }

    @Override
    public void onPropertyChanged(Observable observable, int i) {
        // Unboxing with intValue() throws NullPointerException if the index field holds null, so
        // it must always hold a value; -1 means no selection.
        if (this.owner.selectedAccountIndex.get().intValue() >= 0) {
            // The index must be inside the bounds of the owner's account list.
            GetAllAccountResponse.AccountBean selectedAccountBean = this.owner.getAccountList().get(this.owner.selectedAccountIndex.get().intValue());
            this.owner.selectMainAccount(selectedAccountBean.getAccount(), selectedAccountBean.getAlias(), this.owner.accountFilterEnabled, this.owner.mainAccount);
            ObservableField<Boolean> observableField = this.owner.includeMainAccount;
            boolean z = selectedAccountBean.getMcyAccountInfo().isEmpty();
            // The expression reduces to !z, so the flag is true only when multi-currency info
            // exists; an empty list gives (true || true) && (false || false) = false.
            observableField.set(Boolean.valueOf((z || true) && (!z || false)));
            this.owner.updateCurrency();
        } else {
            this.owner.includeMainAccount.set(false);
        }
        this.owner.mainAccountSelected.set(true);
    }
}
