/*
 * Rewrites the minimal-amount warning text whenever an observed property changes, but only while
 * the account view model reports the amount as over the limit.
 */
package app.ui

import androidx.databinding.Observable
import kh.com.ucb.ebank.mobilebanking.R

class AmountTextCallback internal constructor(private val owner: TransferFragment5) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        // A missing view model or flag counts as not over limit, so the text is left unchanged.
        val isOverLimit = owner.accountViewModel?.isOverLimit?.get() ?: false
        if (isOverLimit) {
            // The amount is formatted into the localized template and the selected currency is
            // appended right after it.
            val amountText = "${owner.getString(R.string.text_minimal_amount_not_reached).format(owner.transferViewModel?.getCurrencyAmount())}${""}${owner.transferViewModel?.selectedCurrency?.get()}"
            owner.binding.minimalWarningText.text = amountText
        }
    }
}
