package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

// The transfer form's amount input (ListSelectionFragment; the Bakong form's watcher holds the name
// AmountTextWatcher): each change checks the balance again and whether the form can go on.
class AmountTextWatcher6 implements TextWatcher {
    final ListSelectionFragment owner;

    AmountTextWatcher6(final ListSelectionFragment owner) {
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
        ((TransferViewModel8) owner.viewModel).checkBalance();
        ((TransferViewModel8) owner.viewModel).refreshSelection();
    }
}
