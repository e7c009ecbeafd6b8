/*
 * Data-binding callback that reruns TransferViewModel5's transfer limit check on any property
 * change, but only while isSubmitting is true.
 */
package app.ui;

import androidx.databinding.Observable;

class PropertyChangeCallback5 extends Observable.OnPropertyChangedCallback {

    final TransferViewModel5 owner;

    PropertyChangeCallback5(final TransferViewModel5 owner) {
        this.owner = owner;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        if (owner.isSubmitting.get()) {
            owner.checkTransferLimits();
        }
    }
}
