package app.ui

internal class LoadingResultObserver(private val viewModel: BakongTransferFragment3) :
    (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
        if (!isLoading) {
            (viewModel.baseViewModel as WalletTransferViewModel).getErrorMessage().value =
                viewModel.binding.payload.text()
            (viewModel.baseViewModel as WalletTransferViewModel).refreshSubmitEnabled()
        }
    }
}
