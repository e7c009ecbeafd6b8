/*
 * Copies an account text into the receiver input whenever any watched property changes, whichever
 * one it is.
 */
package app.ui

import androidx.databinding.Observable

class ObservableFieldSyncCallback(
    private val owner: TransferFragment5
) : Observable.OnPropertyChangedCallback()  {
    /**
     * The QR-pay flow shows isOthersDescription and other flows show toAccount. A null view model
     * yields null text.
     */
    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
        owner.binding.receiverAccountInput.setInputText(
            if(owner.accountViewModel?.fromQRPay == true)
                owner.accountViewModel?.isOthersDescription?.get()
            else
                owner.accountViewModel?.toAccount?.get(),
            true)
    }
}
