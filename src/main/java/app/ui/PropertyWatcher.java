/*
 * Rechecks the owner's validity on any observed property change, but only while it is submitting.
 */
package app.ui;

import androidx.databinding.Observable;

class PropertyWatcher extends Observable.OnPropertyChangedCallback {
    final TopUpInfoViewModel owner;

    PropertyWatcher(final TopUpInfoViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onPropertyChanged(final Observable sender, final int propertyId) {
        // Unboxing means a null isSubmitting value throws here.
        if (owner.isSubmitting.get().booleanValue()) {
            TopUpInfoViewModel.updateValidityOf(owner);
        }
    }
}
