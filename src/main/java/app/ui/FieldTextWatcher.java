/*
 * On every text change, writes the new text into the view model's cardNumberError value, then
 * calls validateRecipient and then notifyResultChanged, so both run after the value is updated.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

class FieldTextWatcher implements android.text.TextWatcher {
    final AccountTransferFragment owner;

    FieldTextWatcher(final AccountTransferFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onTextChanged(final CharSequence s, int start, final int before, final int count) {
        owner.viewModel.cardNumberError.setValue(s.toString());
        owner.viewModel.validateRecipient();
        owner.notifyResultChanged();
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }
}
