package app.ui

class AmountTextHandler(private val presenter: MinimumAmountDialog, private val binding: ConfirmDialogBinding) :
    (String) -> Unit {

    override fun invoke(text: String) {
        setAmountText(text)
    }

    fun setAmountText(text: String) {
        MinimumAmountDialog.updateConfirmButton(
            presenter,
            binding.confirmButton,
            text,
            binding.amountModel.currentValue()
        )
        MinimumAmountDialog.updateFeeVisibility(
            presenter,
            binding.feeView,
            text,
            binding.amountModel.currentValue()
        )
    }
}
