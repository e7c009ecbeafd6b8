/*
 * Callback that asks a TransferViewModel4 to show progress on every property change, whatever the
 * sender or property id.
 */
package app.ui;

import androidx.databinding.Observable;

class PropertyChangeRelay extends Observable.OnPropertyChangedCallback {
    final TransferViewModel4 owner;

    PropertyChangeRelay(final TransferViewModel4 owner) {
        this.owner = owner;
    }

    @Override // androidx.databinding.Observable.OnPropertyChangedCallback
    public void onPropertyChanged(Observable sender, int propertyId) {
        this.owner.showProgress();
    }
}
