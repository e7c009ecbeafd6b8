/*
 * Carries an edit in the receiver-account alias field back into the view model. On each change of
 * the field, the text currently bound to it is written into the view model's resultMessage
 * LiveData. Nothing happens if either the view model or the LiveData is null.
 */
package app.ui;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

class LiveDataBindingListener2 implements InverseBindingListener {
        final ReceiverAccountBinding2 owner;

        LiveDataBindingListener2(final ReceiverAccountBinding2 owner) {
            this.owner = owner;
        }

        @Override
        public void onChange() {
            final String newValue = EditLayout.getBoundText(owner.editReceiverAccountAlias);
            final CardViewModel cardVM = owner.viewModel;
            if (cardVM != null) {
                final MutableLiveData<String> liveData = cardVM.resultMessage;
                if (liveData != null) {
                    // setValue delivers the value at once, and LiveData requires it to be called
                    // on the main thread.
                    liveData.setValue(newValue);
                }
            }
        }
    }
