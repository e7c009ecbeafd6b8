/*
 * Reacts to any property change on the observed object, whatever the sender or propertyId, by
 * calling FilterFragment.updateCurrency for the held fragment.
 */
package app.ui;

import androidx.databinding.Observable;

class PropertyChangeCallback7 extends Observable.OnPropertyChangedCallback {

    final FilterFragment fragment;

    PropertyChangeCallback7(FilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        FilterFragment.updateCurrency(fragment);
    }
}
