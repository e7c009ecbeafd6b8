package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

// The local transfer form's receiver name input (the binding keeps the text in the model): each change is
// checked at once, and the form's next button follows.
class AccountNumberWatcher implements TextWatcher {
    final BankPickerFragment owner;

    AccountNumberWatcher(final BankPickerFragment owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        owner.viewModel.validateAccountName();
        owner.viewModel.refreshSelection();
    }
}
