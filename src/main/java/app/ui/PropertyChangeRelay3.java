/*
 * Calls submit on the owning TopUpInfoViewModel whenever any property of the observed object
 * changes, whatever the property id.
 */
package app.ui;

import androidx.databinding.Observable;

class PropertyChangeRelay3 extends Observable.OnPropertyChangedCallback {
    TopUpInfoViewModel owner;

    PropertyChangeRelay3(TopUpInfoViewModel owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onPropertyChanged(Observable observable, int i) {
        owner.submit();
    }
}
