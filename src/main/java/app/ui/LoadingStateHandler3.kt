package app.ui

private class LoadingStateHandler3(
    private val presenter: MinimumAmountDialog,
    private val binding: ConfirmDialogBinding,
) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        onLoadingChanged(loading)
    }

    fun onLoadingChanged(loading: Boolean) {
        MinimumAmountDialog.updateConfirmButton(
            host = presenter,
            target = binding.confirmButton,
            value = binding.state.amount(),
            categoryId = binding.state.currency(),
        )
        MinimumAmountDialog.updateFeeVisibility(
            host = presenter,
            target = binding.feeText,
            value = binding.state.amount(),
            categoryId = binding.state.currency(),
        )
    }
}
