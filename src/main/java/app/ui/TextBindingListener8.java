/*
 * Inverse binding for the transfer-in account-name field: when the view's text changes, the text
 * is copied into the view model's amount field. Nothing is written when the view model or that
 * field is null.
 */
package app.ui;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

class TextBindingListener8 implements InverseBindingListener {
    FundsTransferFrameBinding2 owner;

    TextBindingListener8(FundsTransferFrameBinding2 owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String newVal = TextViewBindingAdapter.getTextString(owner.transferInAccountNameEditText);
        BalanceChecker viewModel = owner.fundsTransferFrameViewModel;
        if (viewModel != null) {

            ObservableField<String> vmAmountObjAmount = viewModel.amount;

            if (vmAmountObjAmount != null) {
                vmAmountObjAmount.set(newVal);
            }
        }
    }
}
