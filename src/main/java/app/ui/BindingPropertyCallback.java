package app.ui;

import androidx.databinding.Observable;

class BindingPropertyCallback extends Observable.OnPropertyChangedCallback {

    final TransferFragment owner;

    BindingPropertyCallback(final TransferFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        TransferListener2 transferListener2 = owner.binding.dataSource;
        TransferViewModel transferViewModel = TransferFragment.getViewModel(this.owner);
        transferListener2.onDataChanged(transferViewModel.transferType.get());
    }
}
