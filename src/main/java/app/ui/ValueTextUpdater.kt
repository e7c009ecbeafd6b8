/*
 * Sets the fragment's transfer fee text by formatting the given amount with the
 * BakongQrViewModel's remark value as the second argument.
 */
package app.ui

class ValueTextUpdater(private val owner: BakongQrCodeFragment) : (Double?) -> Unit {
    override fun invoke(value: Double?) = updateText(value)

    fun updateText(it: Double?) {
        owner.binding.tvTransferFeeSum.text = CurrencyFormatter.formatCurrency(
            it,
            ((owner.viewModel as BakongQrViewModel).remark.value as String?)
        )
    }

}
