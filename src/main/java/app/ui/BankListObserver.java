/*
 * Reacts to each emitted bank list by opening the owning fragment's bank dialog, and skips null or
 * empty lists.
 */
package app.ui;

import androidx.lifecycle.Observer;

import java.util.List;

class BankListObserver implements Observer<List<BankItem>> {
    final TransferFragment2 owner;

    BankListObserver(final TransferFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(List<BankItem> bankList) {
        if (bankList != null && !bankList.isEmpty()) {
            TransferFragment2.openBankDialog(this.owner, bankList);
        }
    }
}
