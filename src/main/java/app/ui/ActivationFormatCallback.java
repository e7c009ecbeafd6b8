/*
 * Shows or clears the card-number format error on each observed property change, reading the view
 * model's validity flag and writing the message into the card-number editor.
 */
package app.ui;

import androidx.databinding.Observable;

import kh.com.ucb.ebank.mobilebanking.R;

class ActivationFormatCallback extends Observable.OnPropertyChangedCallback {
    final OpenCreditCardFragment owner;

    ActivationFormatCallback(final OpenCreditCardFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onPropertyChanged(Observable observable, int i) {
        boolean legal = owner.viewModel.isCardNumberValid.get();
        // An empty message clears the error, and an invalid number shows the localized
        // wrong-format string.
        owner.binding.editorCardNumber.setErrorMessage(legal ? "" : owner.getString(R.string.activate_credit_card_wrong_format));
    }
}
