/*
 * Runs on each observed property change of the transfer screen. It pushes the amount-changed flag
 * into the amount editor, refreshes the editor's currency when an amount is entered, and then asks
 * the account view model to recheck transfer limits.
 */
package app.ui

import androidx.databinding.Observable
import kh.com.ucb.ebank.mobilebanking.transfer.data.CurrencyEnumType

class FieldChangeCallback internal constructor(private val fragment: TransferFragment5) : Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
        val isAmountChanged = TransferFragment5.getAccountViewModel(fragment)?.isAmountChanged?.get() ?: false
        TransferFragment5.getBinding(fragment).amountEditor.setAmountChanged(isAmountChanged)
        if (!TransferFragment5.getBinding(fragment).amountEditor.isAmountEmpty) {
            // When no currency is selected, the USD currency string is used.
            TransferFragment5.getBinding(fragment).amountEditor.setCurrency(TransferFragment5.getTransferViewModel(fragment)?.selectedCurrency?.get() ?: CurrencyEnumType.USD.currencyString)
        }
        TransferFragment5.getAccountViewModel(fragment)?.checkTransferLimits()
    }
}
