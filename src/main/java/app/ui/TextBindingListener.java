/*
 * Copies the phone-number field's current text into the view model's phoneNumber LiveData each
 * time the binding reports a change.
 */
package app.ui;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

class TextBindingListener implements InverseBindingListener {
    final InternationalTransferBinding owner;

    TextBindingListener(final InternationalTransferBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String textString = EditLayout.getBoundText(this.owner.editPhoneNumber);
        InternationalTransferViewModel viewModel = this.owner.viewModel;
        // A null view model or a null LiveData silently drops the change; setValue must run on the
        // main thread.
        if(viewModel != null) {
            MutableLiveData<String> data = viewModel.phoneNumber;
            if(data != null) {
                data.setValue(textString);
            }
        }
    }
}
