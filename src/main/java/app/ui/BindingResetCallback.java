package app.ui;

import androidx.databinding.Observable;

/**
 * Reacts to any property change on the observed field by disabling submit whenever the owner's
 * account-name validity flag is false; it never turns submit back on.
 */
class BindingResetCallback extends Observable.OnPropertyChangedCallback {
    final TransferViewModel4 owner;

    BindingResetCallback(final TransferViewModel4 owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        if (!owner.isAccountNameValid.get()) {
            owner.isSubmitEnabled.set(false);
        }
    }
}
