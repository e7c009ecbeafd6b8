/*
 * On every text change, stores the new text in the view model's cardNumberError value, reruns
 * receiver account validation, then tells the owning fragment its result changed; the other two
 * callbacks do nothing.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

class SearchTextWatcher implements TextWatcher {

    final TransferFragment2 owner;


    SearchTextWatcher(final TransferFragment2 fragment) {
        owner=fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        owner.viewModel.cardNumberError.setValue(s.toString());
        owner.viewModel.validateReceiverAccount();
        owner.notifyResultChanged();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
