/*
 * Calls showProgress on the owning TransferViewModel4 whenever any observed property changes,
 * ignoring sender and propertyId.
 */
package app.ui;

import androidx.databinding.Observable;

/**
 * Callback class to bridge property changes to showProgress.
 */
class ObservablePropertyCallback extends Observable.OnPropertyChangedCallback {
    final TransferViewModel4 outer;

    ObservablePropertyCallback(final TransferViewModel4 outer) {
        this.outer = outer;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        this.outer.showProgress();
    }
}
