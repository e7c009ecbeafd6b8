/*
 * Two-way binding listener. When the receiver account field's text changes, it copies that text
 * into the view model's accountNumberInput LiveData.
 */
package app.ui;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

class TextInverseBindingListener5 implements InverseBindingListener {
  final LocalTransferBinding owner;

  TextInverseBindingListener5(final LocalTransferBinding owner) {
    this.owner = owner;
  }

  @Override
  public void onChange() {
    String textString = TextViewBindingAdapter.getTextString(owner.editTextReceiverAccount);
    TransferViewModel8 vm = owner.mViewModel;
    // With no view model or no LiveData yet, the edit is dropped rather than stored.
    if (vm != null) {
      MutableLiveData<String> accountNumberInput = vm.accountNumberInput;
      if (accountNumberInput != null) {
        // LiveData.setValue must be called on the main thread.
        accountNumberInput.setValue(textString);
      }
    }
  }
}
