/*
 * Callback that refreshes the owning view model's filter on any property change, but only while
 * mainAccountSelected is true.
 */
package app.ui;

import androidx.databinding.Observable;

class PropertyChangeCallback2 extends Observable.OnPropertyChangedCallback {
    final StatementFilterViewModel<?> owner;

    PropertyChangeCallback2(final StatementFilterViewModel<?> owner) {
        this.owner = owner;
    }

    @Override
    public void onPropertyChanged(Observable observable, int i) {
        // The flag is read at callback time, so changes made while it is false are skipped, not
        // queued.
        if (owner.mainAccountSelected.get()) {
            owner.refreshFilter();
        }
    }
}
