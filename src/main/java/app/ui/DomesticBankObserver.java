/*
 * Watches a LiveData list of domestic banks and shows it in the bank picker fragment.
 */
package app.ui;

import androidx.lifecycle.Observer;

import java.util.List;

class DomesticBankObserver implements Observer<List<BankItem>> {

    final BankPickerFragment owner;

    DomesticBankObserver(BankPickerFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(List<BankItem> domesticBanks) {
        // Null or empty lists are ignored, so the list already shown stays on screen.
        if (domesticBanks != null && domesticBanks.size() > 0) {
            BankPickerFragment.showBankListOf(owner, domesticBanks);
        }
    }
}
