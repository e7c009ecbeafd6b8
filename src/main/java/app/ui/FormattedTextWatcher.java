package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

class FormattedTextWatcher implements TextWatcher {

    final PermissionScreen owner;
    FormattedTextWatcher(final PermissionScreen owner) {
        this.owner = owner;
    }
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (StringUtils2.containsInvalidChars(editable.toString()) || editable.toString().isEmpty()) {
            ((AmountInputListener)owner.amountInputListener).reset();
        } else {
            // Format the text if it is not empty
            String formattedText = StringUtils2.sanitize(editable.toString());

            PermissionScreen.getBinding(owner).inputField. setText(formattedText);

            // Move the cursor to the end of the EditText
            PermissionScreen.getBinding(owner).inputField.setSelection(formattedText.length());

        }
    }
}
