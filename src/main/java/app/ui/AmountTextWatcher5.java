package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

// The FAST form's amount input: each change goes to the form's model, which hands the amount back to the
// fragment (onRecordUpdated) to be shown in its format.
class AmountTextWatcher5 implements TextWatcher {
    final FastPaymentTransferFragment owner;

    AmountTextWatcher5(final FastPaymentTransferFragment owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable amount) {
        owner.viewModel.onAmountChanged(amount.toString());
    }
}
