/*
 * Calls showProgress on the outer TransferViewModel4 for every property change, ignoring the
 * sender and the property id.
 */
package app.ui;

import androidx.databinding.Observable;

class PropertyChangedListener extends Observable.OnPropertyChangedCallback {
    final TransferViewModel4 outer;

    PropertyChangedListener(final TransferViewModel4 outer) {
        this.outer = outer;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        this.outer.showProgress();
    }
}
