/*
 * Observable property callback that, on any property change, passes the owner's current
 * submit-enabled flag to the owner's navigator.
 */
package app.ui;

import androidx.databinding.Observable;

class PropertyChangeCallback4 extends Observable.OnPropertyChangedCallback {
    final TransferViewModel4 owner;

    PropertyChangeCallback4(final TransferViewModel4 owner) {
        this.owner = owner;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        // The navigator is looked up twice; when it is null the change is dropped.
        if (TransferViewModel4.getNavigator(owner) != null) {
            TransferViewModel4.getNavigator(owner).onFlagChanged(owner.isSubmitEnabled.get());
        }
    }
}
