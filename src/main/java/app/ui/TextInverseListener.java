/*
 * Inverse listener for two-way binding: when the beneficiary text changes, it writes the new text
 * into amountText on the fast-payment transfer view model.
 */
package app.ui;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

class TextInverseListener implements InverseBindingListener {
    final FundsTransferFrameBinding2 owner;

    TextInverseListener(final FundsTransferFrameBinding2 owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        // The text is read first; if the view model or its amountText field is null, the value is
        // dropped and nothing is written.
        String value = TextViewBindingAdapter.getTextString(owner.beneficiaryEditText);
        TransferViewModel4 viewModel = owner.fastPaymentTransferViewModel;
        if (viewModel != null) {
            ObservableField<String> observableField = viewModel.amountText;
            if (observableField != null) {
                observableField.set(value);
            }
        }
    }
}
