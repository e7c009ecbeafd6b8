/*
 * Property callback that ignores the sender and the property id, and on any change calls
 * refreshTransferState on the BalanceChecker.
 */
package app.ui;

import androidx.databinding.Observable;

class PropertyChangeCallback6 extends Observable.OnPropertyChangedCallback {
    final BalanceChecker viewModel;

    PropertyChangeCallback6(BalanceChecker viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        this.viewModel.refreshTransferState();
    }
}
