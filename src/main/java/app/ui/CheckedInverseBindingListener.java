package app.ui;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

class CheckedInverseBindingListener implements InverseBindingListener {
    final SwitchItemBinding owner;

    CheckedInverseBindingListener(final SwitchItemBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        final boolean checked = owner.featureSwitch.isChecked();
        final CardFeatureItemViewModel item = owner.viewModel;
        if (item != null) {
            final ObservableField<Boolean> itemEnabled = item.enabled;
            if (itemEnabled != null) {
                itemEnabled.set(checked);
            }
        }
    }
}
