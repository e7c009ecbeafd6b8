/*
 * String callback that, on each text change, refreshes the confirm button and then the fee view
 * from the entered amount and the view model's current currency code.
 */
package app.ui

class AmountTextHandler(private val presenter: MinimumAmountDialog, private val binding: ConfirmDialogBinding) :
    (String) -> Unit {

    override fun invoke(text: String) {
        setAmountText(text)
    }

    fun setAmountText(text: String) {
        MinimumAmountDialog.refreshConfirmButton(
            presenter,
            binding.confirmButton,
            text,
            binding.viewModel.currencyCode
        )
        MinimumAmountDialog.refreshFeeVisibility(
            presenter,
            binding.feeView,
            text,
            binding.viewModel.currencyCode
        )
    }
}
