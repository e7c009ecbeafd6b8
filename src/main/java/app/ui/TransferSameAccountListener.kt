package app.ui

import androidx.databinding.Observable
import kh.com.ucb.ebank.mobilebanking.R

/**
 * Shows the same-account error while the transfer view model's flag is false,
 * and clears it otherwise.
 */
class TransferSameAccountListener internal constructor(private val screen: TransferFragment5)
    : Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
        val sameAccount = screen.transferViewModel?.confirmEnabled?.get() == false
        if (sameAccount) {
            screen.binding.receiverAccountInput.setErrorText(
                screen.getString(R.string.transfer_same_account)
            )
        } else {
            screen.binding.receiverAccountInput.setErrorText(null)
        }
    }
}
