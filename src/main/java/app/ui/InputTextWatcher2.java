/*
 * Text listener that, on each edit of the watched field, copies the new text into the fragment
 * view model's card number, runs that model's card-number validation, then asks the fragment to
 * refresh its result.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

class InputTextWatcher2 implements TextWatcher {
    final AccountTransferFragment controller;

    InputTextWatcher2(final AccountTransferFragment controller) {
        this.controller = controller;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        controller.viewModel.cardNumber.setValue(charSequence.toString());
        controller.viewModel.validateCardNumber();
        controller.notifyResultChanged();
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
