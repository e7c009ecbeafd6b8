/*
 * Copies the payment amount text from the edit field back into the view model's
 * transferAmountInput each time the binding reports a text change.
 */
package app.ui;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

class TextInverseBindingListener3 implements InverseBindingListener {
    final PayCreditCardBinding value;
    TextInverseBindingListener3(final PayCreditCardBinding object) {
        this.value = object;
    }
    @Override
    public void onChange() {
        // Inverse of viewModel.transferAmountInput.get()
        //         is viewModel.transferAmountInput.set((java.lang.String) callbackArg_0)
        String callbackArg_0 = TextViewBindingAdapter.getTextString(value.editPaymentAmount);
        ObservableField<String> viewModelTransferAmountInput = null;
        PayCreditCardViewModel viewModel = value.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        // If the view model or its field is null, the change is dropped and nothing is written.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModelTransferAmountInput = viewModel.transferAmountInput;

            if (viewModelTransferAmountInput!= null) {
                // Setting the field lets its observers react to the typed amount.
                viewModelTransferAmountInput.set((callbackArg_0));
            }
        }
    }
}
