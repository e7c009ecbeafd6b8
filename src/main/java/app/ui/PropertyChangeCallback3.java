/*
 * Whenever any property changes, passes the owner's current end-date text to
 * StatementFilterViewModel.assignEndDate and then clears the owner's endDateSelected flag.
 */
package app.ui;

import androidx.databinding.Observable;

class PropertyChangeCallback3 extends Observable.OnPropertyChangedCallback {
        final StatementFilterViewModel<?> owner;
        PropertyChangeCallback3(final StatementFilterViewModel<?> owner) {
            this.owner = owner;
        }
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // sender and propertyId are ignored, so every notification repeats both steps.
            StatementFilterViewModel.assignEndDate(this.owner, this.owner.endDateText.get());
            this.owner.endDateSelected.set(false);
        }
    }
