package app.ui;

import androidx.databinding.Observable;

class PropertyChangeCallback6 extends Observable.OnPropertyChangedCallback {
    final TransferViewModel12 viewModel;

    PropertyChangeCallback6(TransferViewModel12 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        this.viewModel.refreshTransferState();
    }
}
