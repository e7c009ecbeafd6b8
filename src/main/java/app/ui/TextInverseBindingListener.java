/*
 * Inverse binding listener that copies the bound text into the view model's cardNumberError
 * LiveData whenever the text of the editReceiverAccountName field changes.
 */
package app.ui;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

class TextInverseBindingListener implements InverseBindingListener {
    final ReceiverAccountBinding2 binding;

    @Override
    public void onChange() {
        String textString = EditLayout.getBoundText(this.binding.editReceiverAccountName);
        CardViewModel cardViewModel = this.binding.viewModel;

        // Does nothing if no view model is bound or its cardNumberError is null; otherwise,
        // setValue must be called on the main thread.
        if (cardViewModel != null) {
            MutableLiveData<String> cardNumberError = cardViewModel.cardNumberError;
            if (cardNumberError != null) {
                cardNumberError.setValue(textString);
            }
        }
    }


    TextInverseBindingListener(ReceiverAccountBinding2 binding) {
        this.binding = binding;
    }
}
