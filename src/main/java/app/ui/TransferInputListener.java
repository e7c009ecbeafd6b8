/*
 * Inverse-binding listener: on each change of the receiver account field, it copies that field's
 * current text into the bound view model's cardNumber LiveData.
 */
package app.ui;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

class TransferInputListener implements InverseBindingListener {
    final ReceiverAccountBinding3 owner;

    TransferInputListener(final ReceiverAccountBinding3 owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String text = EditLayout.getBoundText(owner.editReceiverAccount);
        CardViewModel viewModel = owner.mViewModel;
        // If no view model is bound, or cardNumber is null, the text is dropped without error.
        if (viewModel != null) {
            MutableLiveData<String> cardNumber = viewModel.cardNumber;
            if (cardNumber != null) {
                cardNumber.setValue(text);
            }
        }
    }
}
