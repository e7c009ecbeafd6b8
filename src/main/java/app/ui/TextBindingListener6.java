/*
 * When data binding reports that the bound description input changed, its text is copied back into
 * the view model's remarkInput LiveData.
 */
package app.ui;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

class TextBindingListener6 implements InverseBindingListener {
    final InternationalTransferBinding owner;

    TextBindingListener6(InternationalTransferBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String newValue = EditLayout.getBoundText(owner.editDescriptionInput);
        TransferViewModel8 vm = owner.viewModel;
        // If either link is null, meaning no view model is bound yet or it has no LiveData, the
        // update is skipped.
        if (vm != null) {
            MutableLiveData<String> newTextAccountAlias = vm.remarkInput;
            if (newTextAccountAlias != null) {
                newTextAccountAlias.setValue(newValue);
            }
        }
    }
}
