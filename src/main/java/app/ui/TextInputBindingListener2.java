/*
 * Copies edited text from the receiver-account-name field into the view model whenever data
 * binding reports a change.
 */
package app.ui;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

/**
 * Inverse binding listener that writes the bound text view's text
 * into the view model's detailText LiveData.
 */
class TextInputBindingListener2 implements InverseBindingListener {
    final LocalTransferBinding owner;

    TextInputBindingListener2(LocalTransferBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String input = TextViewBindingAdapter.getTextString(this.owner.editTextReceiverAccountName);
        // The write is skipped when no view model is bound or its detailText is null, so an edit
        // made before binding is dropped.
        TransferViewModel8 vm = this.owner.mViewModel;

        if (vm != null) {
            MutableLiveData<String> liveData = vm.detailText;
            if (liveData != null) {
                liveData.setValue(input);
            }
        }
    }
}
