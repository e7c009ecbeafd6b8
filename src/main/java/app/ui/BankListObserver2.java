/*
 * Forwards each non-empty bank list it observes to the owning fragment through the static
 * dispatchLocalBanks; null and empty lists are ignored.
 */
package app.ui;

import androidx.lifecycle.Observer;

import java.util.List;

class BankListObserver2 implements Observer<List<BankItem>> {
    final TransferFragment6 owner;

    BankListObserver2(TransferFragment6 owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(List<BankItem> bankList) {
        if (bankList != null && !bankList.isEmpty()) {
            TransferFragment6.dispatchLocalBanks(owner, bankList);
        }
    }
}
