/*
 * Reacts to any property change by calling owner.updateSubmitState(), but only while
 * owner.isProgressVisible holds true; other changes are ignored.
 */
package app.ui;

import androidx.databinding.Observable;

class ButtonEnableCallback extends Observable.OnPropertyChangedCallback {

    final TransferViewModel4 owner;

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        if (owner.isProgressVisible.get()) {
            owner.updateSubmitState();
        }
    }

    ButtonEnableCallback(final TransferViewModel4 owner) {
        super();
        this.owner = owner;
    }
}
