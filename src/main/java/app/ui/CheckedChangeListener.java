/*
 * Inverse-binding listener that copies the switch's checked state back into the bound item view
 * model's enabled field.
 */
package app.ui;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

class CheckedChangeListener implements InverseBindingListener {
    final ItemSwitchBinding owner;

    @Override
    public void onChange() {
        boolean temp = owner.featureSwitch.isChecked();
        CardFeatureItemViewModel viewModel = this.owner.mViewModel;
        ObservableField<Boolean> viewModelEnabled;
        boolean viewModelJavaLangObjectNull = false;
        boolean viewModelEnabledSet;
        // The view model and its enabled field may each be null; either one missing turns the
        // change into a no-op, so the switch state is simply not stored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModelEnabled = viewModel.enabled;
            viewModelEnabledSet = (viewModelEnabled) != (null);
            if (viewModelEnabledSet) {
                viewModelEnabled.set((temp));
            }
        }
    }

                 CheckedChangeListener(final ItemSwitchBinding owner) {
                this.owner = owner;
        }
}
