/*
 * Two-way binding listener: when the bound text changes, it reads the current text of
 * transferAmountEditText and stores it in the view model's transferInAccount field. If the view
 * model or that field is null, the change is dropped.
 */
package app.ui;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

class AccountTextListener implements InverseBindingListener {
  final FundsTransferFrameBinding2 owner;

  AccountTextListener(final FundsTransferFrameBinding2 owner) {
    this.owner = owner;
  }

  @Override
  public void onChange() {
    String value = TextViewBindingAdapter.getTextString(owner.transferAmountEditText);
    TransferViewModel4 ___viewmodel = owner.fastPaymentTransferViewModel;
    if ((___viewmodel) != null) {

      ObservableField<String> ___viewmodelTransferInAccount = ___viewmodel.transferInAccount;
      if (___viewmodelTransferInAccount != null) {
        ___viewmodelTransferInAccount.set(value);
      }
    }
  }
}
