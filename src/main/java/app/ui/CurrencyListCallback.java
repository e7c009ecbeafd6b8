package app.ui;

import androidx.databinding.Observable;

// The account to transfer from, once chosen, shows in its field of the frame.
class CurrencyListCallback extends Observable.OnPropertyChangedCallback {

    final TransferFragment owner;

    CurrencyListCallback(final TransferFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        owner.binding.editTransferOutAccount.setContentText(TransferFragment.getViewModel(this.owner).accountNumber.get());
    }
}
