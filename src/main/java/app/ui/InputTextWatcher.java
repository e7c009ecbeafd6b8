/*
 * Copies each edit of the account number field into the fragment's view model and revalidates it
 * on every change. The before and after hooks do nothing.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

class InputTextWatcher implements TextWatcher {
    final AccountTransferFragment owner;

    InputTextWatcher(final AccountTransferFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Copies the whole current text, not just the range described by start and count.
        owner.viewModel.accountNumber.setValue(charSequence.toString());
        owner.viewModel.validateAccount();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
