package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

// The description field of the fixed-deposit form (written from FixedDepositCopyFragment): an edit has the
// form checked again, as the amount field's focus listener (FocusLossListener3) does.
class InputTextWatcher3 implements TextWatcher {
    final FixedDepositCopyFragment owner;

    InputTextWatcher3(final FixedDepositCopyFragment owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable description) {
        FixedDepositCopyFragment.callRefreshLimitState(owner);
    }
}
