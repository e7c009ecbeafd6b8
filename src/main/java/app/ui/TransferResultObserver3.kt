package app.ui

class TransferResultObserver3 internal constructor(private val viewModel: HomeLoanViewModel5) : ResultCallback6<AccountsResponse> {
    override fun onResultReceived(result: AccountsResponse) {
        viewModel.getLoadingState().setValue(false)
        viewModel.getResultState().setValue(result)
    }

    override fun onError(error: Throwable) {
        viewModel.getLoadingState().setValue(false)
    }
}
