/*
 * Reformats the phone/card field after every edit according to the transfer type held in the view
 * model. It stores the result in the view model, writes it back into the field, revalidates it and
 * notifies the fragment.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

class InputFormatWatcher implements TextWatcher { final TransferInputFragment fragment;

    InputFormatWatcher(TransferInputFragment fragment) {
        this.fragment = fragment;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public void afterTextChanged(Editable editable) {
        // The watcher detaches itself first because setText below fires text watchers. Without
        // this, afterTextChanged would call itself again without end.
        TransferInputFragment.getBinding(this.fragment).editPhoneNumber.getEditText().removeTextChangedListener(this);
        String text = editable.toString();
        TransferType2 type = TransferType2.fromValue(this.fragment.viewModel.type);
        TransferType2 strippedType = TransferType2.STRIPPED;
        // STRIPPED drops a leading character and PREFIXED adds a prefix, both via
        // AccountTextUtils; any other type leaves the text unchanged.
        if (type == strippedType) {
            text = AccountTextUtils.removeLeadingChar(text);
        } else if (type == TransferType2.PREFIXED) {
            text = AccountTextUtils.addPrefix(text);
        }

        this.fragment.viewModel.cardNumber.setValue(text);
        TransferInputFragment.getBinding(this.fragment).editPhoneNumber.getEditText().setText(text);
        TransferInputFragment current = this.fragment;
        // Places the cursor at the end of the rewritten text so typing continues after it.
        TransferInputFragment.getBinding(current).editPhoneNumber.getEditText().setSelection(TransferInputFragment.getBinding(current).editPhoneNumber.getEditText().getText().length());
        this.fragment.viewModel.validateCardNumber();
        this.fragment.notifyResultChanged();
        // Reattaching only at the end means just the user's next edit triggers another pass.
        TransferInputFragment.getBinding(this.fragment).editPhoneNumber.getEditText().addTextChangedListener(this);
    }
}
