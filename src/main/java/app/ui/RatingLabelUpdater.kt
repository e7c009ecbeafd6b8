/*
 * A callback that takes a nullable Double. It formats the number with the view model's current
 * remark value and writes the text into the total amount field.
 */
package app.ui

private class RatingLabelUpdater(private val viewBinding: BakongQrCodeFragment) :
    (Double?) -> Unit {
    override operator fun invoke(rating: Double?) {
        // The invoke call does nothing more than forward to showValue, so both entry points behave
        // the same.
        showValue(rating)
    }

    fun showValue(rating: Double?){
        viewBinding.binding.tvTotalAmountSum.text = CurrencyFormatter.formatCurrency(rating,viewBinding.viewModel.remark.value)
    }
}
