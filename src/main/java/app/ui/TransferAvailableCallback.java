package app.ui;

import androidx.databinding.Observable;

// The available balance of the account to transfer from shows under its field of the frame.
class TransferAvailableCallback extends Observable.OnPropertyChangedCallback {

    final TransferFragment owner;

    TransferAvailableCallback(final TransferFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        owner.binding.editTransferOutAccount.setExtraText(TransferFragment.getViewModel(this.owner).balanceText.get());
    }
}
