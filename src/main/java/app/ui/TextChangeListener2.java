/*
 * Inverse-binding listener that copies the current text of the description field into the view
 * model's remarkInput LiveData whenever data binding reports a change, which gives two-way binding
 * of the remark text.
 */
package app.ui;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

class TextChangeListener2 implements InverseBindingListener {
    final LocalTransferBinding owner;

    TextChangeListener2(final LocalTransferBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String remarkInputValue = TextViewBindingAdapter.getTextString(owner.editTextDescription);
        TransferViewModel8 transferViewModel8 = owner.mViewModel;
        // Nothing is written if no view model is bound yet or its remarkInput is null.
        if (transferViewModel8 != null) {
            MutableLiveData<String> remarkInput = transferViewModel8.remarkInput;
            if (remarkInput != null) {
                // setValue must be called on the main thread, which is where binding change
                // callbacks arrive.
                remarkInput.setValue(remarkInputValue);
            }
        }
    }
}
