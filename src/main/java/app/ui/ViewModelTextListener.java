/*
 * Inverse-binding callback for the receiver account name field of an InternationalTransferBinding.
 */
package app.ui;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

/**
 * Binding listener that syncs user edits back into the {@link TransferViewModel8} LiveData.
 */
class ViewModelTextListener implements InverseBindingListener {
    final InternationalTransferBinding outer;

    ViewModelTextListener(final InternationalTransferBinding outer) {
        this.outer = outer;
    }

    @Override
    public void onChange() {
        String text = EditLayout.getBoundText(outer.editReceiverAccountName);
        TransferViewModel8 vm = outer.viewModel;
        // Does nothing until the binding has a view model whose detailText LiveData exists, so an
        // edit made before then is dropped.
        if (vm != null) {
            MutableLiveData<String> ld = vm.detailText;
            if (ld != null) {
                ld.setValue(text);
            }
        }
    }
}
