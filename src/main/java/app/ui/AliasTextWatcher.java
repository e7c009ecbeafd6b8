package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

// The alias input of the add-favourite forms: the alias is the form's result message, and each change
// tells the holder whether the form may now be saved.
class AliasTextWatcher implements TextWatcher {
    final BaseViewModelFragment2<?> owner;

    AliasTextWatcher(final BaseViewModelFragment2<?> owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        owner.viewModel.resultMessage.setValue(s.toString());
        owner.notifyResultChanged();
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
