/*
 * Two-way binding listener that copies the receiver-account field's text into the view model's
 * cardNumber LiveData whenever the field changes. The write is skipped when the view model or that
 * LiveData is null.
 */
package app.ui;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

class TextInverseListener2
        implements InverseBindingListener {
    final ReceiverAccountBinding binding;

    TextInverseListener2(final ReceiverAccountBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String value = EditLayout.getBoundText(this.binding.editReceiverAccount);
        if (this.binding.viewModel != null) {
            MutableLiveData<String> cardNumberLiveData = this.binding.viewModel.cardNumber;
            if (cardNumberLiveData != null)
                cardNumberLiveData.setValue(value);
        }
    }
}
