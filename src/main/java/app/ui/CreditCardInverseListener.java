/*
 * Two-way binding listener for the receiver-address EditLayout. It copies the text bound in that
 * layout into the view model's accountNumber LiveData. When the view model or that LiveData is
 * null, the change is dropped.
 */
package app.ui;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

class CreditCardInverseListener implements InverseBindingListener {
    final ReceiverAccountBinding owner;

    CreditCardInverseListener(final ReceiverAccountBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        final String editLayoutText = EditLayout.getBoundText(this.owner.editReceiverAddress);
        final TransferViewModel2 viewModel = this.owner.viewModel;
        if (viewModel != null) {
            final MutableLiveData<String> stringMutableLiveData = viewModel.accountNumber;
            if (stringMutableLiveData != null) {
                // LiveData.setValue must run on the main thread, and so must this listener.
                stringMutableLiveData.setValue(editLayoutText);
            }
        }
    }
}
