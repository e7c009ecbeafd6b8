package app.ui

import androidx.databinding.Observable
import kh.com.ucb.ebank.mobilebanking.R

class AmountTextCallback internal constructor(private val owner: ClickTarget4) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        val isOverLimit = owner.getAccountViewModel()?.isOverLimit?.get() ?: false
        if (isOverLimit) {
            val amountText = "${owner.getString(R.string.text_minimal_amount_not_reached).format(owner.getTransferViewModel()?.getCurrencyAmount())}${""}${owner.getTransferViewModel()?.selectedCurrency?.get()}"
            owner.getBinding().amountText.text = amountText
        }
    }
}
