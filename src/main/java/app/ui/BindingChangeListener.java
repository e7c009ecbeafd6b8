/*
 * Two-way binding hook: when the receiver account alias field changes, its text is read and
 * written into the bound view model's result message live data, so the model follows what the user
 * types.
 */
package app.ui;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

class BindingChangeListener implements InverseBindingListener {

        final ReceiverAccountBinding binding;

        BindingChangeListener(final ReceiverAccountBinding binding) {
            this.binding = binding;
        }

        @Override
        public void onChange() {

            String newString = EditLayout.getBoundText(binding.editReceiverAccountAlias);


            CardViewModel viewModel = binding.viewModel;
            // The view model or its live data may not be set yet; the change is then dropped
            // without an error.
            if (viewModel != null) {

                MutableLiveData<String> accountLiveData = viewModel.resultMessage;
                if (accountLiveData != null) {
                    accountLiveData.setValue(newString);
                }
            }
        }
    }
