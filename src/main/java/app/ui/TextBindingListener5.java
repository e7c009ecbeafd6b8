/*
 * Inverse binding for the alias edit field. On each change, the field's bound text is copied into
 * the view model's resultMessage. A missing view model or LiveData skips the update without error.
 */
package app.ui;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

class TextBindingListener5 implements androidx.databinding.InverseBindingListener {
    final EditPhoneNumberBinding owner;

    TextBindingListener5(final EditPhoneNumberBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        final String str = EditLayout.getBoundText(this.owner.editReceiverAccountAlias);
        final CardViewModel viewModel = this.owner.viewModel;
        if (viewModel != null) {
            final MutableLiveData<String> resultMessage = viewModel.resultMessage;
            if (resultMessage != null) {
                resultMessage.setValue(str);
            }
        }
    }
}
