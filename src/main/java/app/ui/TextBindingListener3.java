/*
 * Inverse binding callback: when the transfer amount field's text changes, the text is copied into
 * the view model's amountInput.
 */
package app.ui;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

class TextBindingListener3 implements InverseBindingListener {
    final LocalTransferBinding owner;

    TextBindingListener3(final LocalTransferBinding this$0) {
        this.owner = this$0;
    }

    @Override
    public void onChange() {
        final String textString = TextViewBindingAdapter.getTextString(owner.editTextTransferAmount);
        final TransferViewModel8 viewModel = owner.mViewModel;
        // Either the view model or its amountInput can be absent, for instance before binding sets
        // them, and the edit is then dropped rather than stored.
        if (viewModel == null) {
            return;
        }
        final MutableLiveData<String> amountInput = viewModel.amountInput;
        if (amountInput == null) {
            return;
        }
        // LiveData.setValue needs the main thread, where text change callbacks arrive.
        amountInput.setValue(textString);
    }
}
