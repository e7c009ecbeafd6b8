/*
 * Inverse-binding callback: when the reference edit field changes, it copies the field's text into
 * the view model's editableReferenceNo, and it does nothing if the view model or that LiveData is
 * null.
 */
package app.ui;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

class TextBindingListener4 implements InverseBindingListener {
  final FileUploadBinding2 owner;

  TextBindingListener4(FileUploadBinding2 owner) {
    this.owner = owner;
  }

  @Override
  public void onChange() {
    String textValue = TextViewBindingAdapter.getTextString(owner.editReferenceNoEditable);
    AmountInputListener vm = owner.viewModel;
    if (vm != null) {
      MutableLiveData<String> variable = vm.editableReferenceNo;
      if (variable != null) {
        // MutableLiveData.setValue must be called on the main thread, so this callback has to run
        // there.
        variable.setValue(textValue);
      }
    }
  }
}
