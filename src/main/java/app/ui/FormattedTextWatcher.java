package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

class FormattedTextWatcher implements TextWatcher {

    final UploadFileFragment owner;
    FormattedTextWatcher(final UploadFileFragment owner) {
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
            owner.viewModel.reset();
        } else {
            // Format the text if it is not empty; setting it fires this watcher again, so only a changed text is set
            String formattedText = StringUtils2.sanitize(editable.toString());
            if (!formattedText.equals(editable.toString())) {
                UploadFileFragment.getBinding(owner).editReferenceNoEditable. setText(formattedText);

                // Move the cursor to the end of the EditText
                UploadFileFragment.getBinding(owner).editReferenceNoEditable.setSelection(formattedText.length());
            }

        }
    }
}
