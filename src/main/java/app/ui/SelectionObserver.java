/*
 * When an observed property of the bill view model changes, rebinds the bill at the selected
 * position unless that position is -1.
 */
package app.ui;

import androidx.databinding.Observable;

class SelectionObserver extends Observable.OnPropertyChangedCallback {
    final CreditCardBillViewModel owner;

    SelectionObserver(final CreditCardBillViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        int position = owner.selectedPosition.get();
        if (position != -1)
            owner.bindBillAt(owner.selectedPosition.get());
    }
}
