/*
 * Inverse-binding listener that, on each change, reads the text of transferInAmountInput and
 * writes it into the view model's amountText field. It does nothing when the view model or that
 * field is null.
 */
package app.ui;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

class TextBindingListener7 implements InverseBindingListener {

    final TransferBalanceBinding binding;

    TextBindingListener7(final TransferBalanceBinding binding){
        this.binding = binding;
    }

    @Override
    public void onChange() {

        String newTextValue = TextViewBindingAdapter.getTextString(binding.transferInAmountInput);
        PaymentViewModel2 viewModel = binding.viewModel;

        if (viewModel != null) {

            ObservableField<String> field = viewModel.amountText;
            if (field != null) {

                field.set(newTextValue);
            }
        }
    }
}
