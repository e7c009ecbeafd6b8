/*
 * On any property change, reads the owner's isCardNumberValid flag and sets the card number
 * editor's error: an empty string when valid, the wrong-format message otherwise. Neither sender
 * nor propertyId is checked.
 */
package app.ui;

import androidx.databinding.Observable;

import kh.com.ucb.ebank.mobilebanking.R;

class CreditCardFormatObserver extends Observable.OnPropertyChangedCallback {
    final OpenCreditCardFragment owner;

    CreditCardFormatObserver(final OpenCreditCardFragment owner) {
        super();

        this.owner = owner;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        boolean isValid = owner.viewModel.isCardNumberValid.get();

        owner.binding.editorCardNumber.setError((isValid) ? "" : owner.getString(R.string.activate_credit_card_wrong_format));
    }
}
