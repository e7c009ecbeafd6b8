/*
 * Ignores the loading value itself. On each change it re-runs the confirm-button and fee-view
 * refreshes with the binding's current amount text and currency code, so both reflect the latest
 * inputs when loading starts or ends.
 */
package app.ui

internal class LoadingStateHandler3(
    private val presenter: MinimumAmountDialog,
    private val binding: ConfirmDialogBinding,
) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        onLoadingChanged(loading)
    }

    fun onLoadingChanged(loading: Boolean) {
        MinimumAmountDialog.refreshConfirmButton(
            presenter,
            binding.confirmButton,
            binding.viewModel.amountText,
            binding.viewModel.currencyCode,
        )
        MinimumAmountDialog.refreshFeeVisibility(
            presenter,
            binding.feeView,
            binding.viewModel.amountText,
            binding.viewModel.currencyCode,
        )
    }
}
