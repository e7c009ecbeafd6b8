/*
 * Data-binding callback that ignores sender and propertyId. On each change it passes the owner's
 * current selectedPosition value to onAccountSelected.
 */
package app.ui;

import androidx.databinding.Observable;

class PropertyChangeListener extends Observable.OnPropertyChangedCallback {
    final PayCreditCardViewModel owner;

    PropertyChangeListener(final PayCreditCardViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        PayCreditCardViewModel payCreditCardViewModel = owner;
        payCreditCardViewModel.onAccountSelected(payCreditCardViewModel.selectedPosition.get().intValue());
    }
}
