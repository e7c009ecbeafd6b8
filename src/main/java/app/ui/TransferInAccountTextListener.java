package app.ui;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

// The real-time form's transfer-in account input back into the field that the binding shows in it.
class TransferInAccountTextListener implements InverseBindingListener {
    final FundsTransferFrameBinding2 owner;

    TransferInAccountTextListener(final FundsTransferFrameBinding2 owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String value = TextViewBindingAdapter.getTextString(owner.transferInAccountEditText);
        TransferViewModel4 viewModel = owner.fastPaymentTransferViewModel;
        if (viewModel != null) {
            ObservableField<String> field = viewModel.accountName;
            if (field != null) {
                field.set(value);
            }
        }
    }
}
