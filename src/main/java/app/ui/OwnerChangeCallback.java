/*
 * Forwards every property change on the observed object to the owning view model's
 * updateSelectedAccount, ignoring which property changed.
 */
package app.ui;

import androidx.databinding.Observable;

class OwnerChangeCallback extends Observable.OnPropertyChangedCallback {
    final TransferViewModel4 owner;

    OwnerChangeCallback(final TransferViewModel4 owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onPropertyChanged(final Observable sender, final int propertyId) {
        this.owner.updateSelectedAccount();
    }
}
