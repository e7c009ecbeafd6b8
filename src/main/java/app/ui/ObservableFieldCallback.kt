package app.ui

import androidx.databinding.Observable

class ObservableFieldCallback internal constructor(internal val owner: TransferScreen) :
    Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
        TransferScreen.getBinding(owner).amountEditor
            .setAmount(
                TransferScreen.getTransferViewModel(owner)?.amount?.get(),
                true
            )
        TransferScreen.getTransferViewModel(owner)?.checkTransferLimits()
    }
}
