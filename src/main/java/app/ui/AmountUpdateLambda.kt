/*
 * Shows a new amount in two views of the fragment. It formats the amount with the currency taken
 * from the view model's remark value. One view gets the bare formatted amount and the other gets a
 * localized sentence.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.R

class AmountUpdateLambda(private val owner: BakongQrCodeFragment): (Double?) -> Unit {
    override fun invoke(amount: Double?) {
        with(owner.binding) {
            val currency = owner.viewModel.remark.value
            val tvAmount = CurrencyFormatter.formatCurrency(amount, currency)

            tvTransferAmountSum.text = tvAmount


            val format =
                owner.getString(R.string.text_amount_with_currency)
            // The localized template receives the formatted amount first and the currency second.
            val originalString = String.format(format, tvAmount, currency)

            tvTransferAmountFix.text = originalString
        }
    }
}
