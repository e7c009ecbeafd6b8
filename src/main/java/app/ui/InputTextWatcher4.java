/*
 * Keeps the view model's card number in step with the input field: each edit stores the text,
 * reruns card validation, then tells the fragment its result changed.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

class InputTextWatcher4 implements TextWatcher {
    final TransferFragment2 outer;

    InputTextWatcher4(TransferFragment2 outer) {
        this.outer = outer;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The value is stored first so that validateCardNumber reads the new text.
        outer.viewModel.cardNumber.setValue(s.toString());
        outer.viewModel.validateCardNumber();
        outer.notifyResultChanged();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
