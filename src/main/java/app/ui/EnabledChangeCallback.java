package app.ui;

import androidx.databinding.Observable;

/** When the receiver account turns valid or invalid, the confirm button of TransferViewModel5 follows. */
class EnabledChangeCallback extends Observable.OnPropertyChangedCallback {
    final TransferViewModel5 owner;

    EnabledChangeCallback(final TransferViewModel5 owner) {
        this.owner = owner;
    }

    @Override
    public void onPropertyChanged(Observable observable, int i) {
        this.owner.enableConfirm();
    }
}
