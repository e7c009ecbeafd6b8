/*
 * Keeps the view model's card number in step with the input field. On each text change it stores
 * the full text, then validates it, then notifies the owner, in that order.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

class SearchTextWatcher3 implements TextWatcher {

    final TransferFragment6 owner;

    SearchTextWatcher3(TransferFragment6 owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        owner.viewModel.cardNumber.setValue(s.toString());
        owner.viewModel.validateCardNumber();
        owner.notifyResultChanged();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
