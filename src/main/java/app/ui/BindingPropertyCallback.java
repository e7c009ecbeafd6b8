/*
 * Copies the view model's currency into the owning TransferFragment's account-currency spinner
 * each time an observed binding property changes, reading both through the owner on every call.
 */
package app.ui;

import androidx.databinding.Observable;

class BindingPropertyCallback extends Observable.OnPropertyChangedCallback {

    final TransferFragment owner;

    BindingPropertyCallback(final TransferFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        // The sender and property id are ignored, so any property change refreshes the text.
        AccountSpinner currencyField = owner.binding.btnAccountCurrency;
        BalanceChecker transferViewModel = TransferFragment.getViewModel(this.owner);
        currencyField.setContentText(transferViewModel.currency.get());
    }
}
