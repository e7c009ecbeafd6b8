package app.ui

class ListResultObserver internal constructor(
    private val viewModel: StatementViewModel
) : TransferResultListener3 {

    override fun onTransfersReceived(
        transfers: List<ChequeRecord>
    ) {
        viewModel.loadingState().value = false
        viewModel.getItems().value = transfers
    }

    override fun onError(error: Throwable) {
        viewModel.loadingState().value = false
        viewModel.getItems().value = emptyList()
    }
}
