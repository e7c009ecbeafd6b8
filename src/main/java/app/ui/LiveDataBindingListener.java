/*
 * Inverse-binding callback that copies the text of the bound receiver account name field into the
 * view model's cardNumberError live data whenever the field changes. It does nothing when the view
 * model or that live data is null.
 */
package app.ui;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

class LiveDataBindingListener implements InverseBindingListener {
    final ReceiverAccountBinding frm;

    LiveDataBindingListener(final ReceiverAccountBinding frm) {
        this.frm = frm;
    }

    @Override
    public void onChange() {
        String textString = EditLayout.getBoundText(frm.editReceiverAccountName);
        CardViewModel accountNumberViewModel = frm.viewModel;
        if (accountNumberViewModel != null) {
            MutableLiveData<String> accountNumber = accountNumberViewModel.cardNumberError;
            if (accountNumber != null) {
                accountNumber.setValue(textString);
            }
        }
    }
}
