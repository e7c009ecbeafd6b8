/*
 * Inverse data-binding listener that copies the account alias field's text into the view model's
 * amount whenever the field changes.
 */
package app.ui;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

class TextBindingListener9 implements InverseBindingListener { final InternationalTransferDetailBinding2 binding;

    TextBindingListener9(InternationalTransferDetailBinding2 binding) {
        this.binding = binding;
    }


    public void onChange() {
        String text = EditLayout.getBoundText(this.binding.etAccountAlias);
        TransferViewModel6 viewModel = this.binding.viewModel;
        // Either the bound view model or its amount LiveData may be null; in that case the text is
        // dropped instead of throwing.
        if (viewModel != null) {
            MutableLiveData<String> amount = viewModel.amount;
            if (amount != null) {
                amount.setValue(text);
            }
        }

    }
}
