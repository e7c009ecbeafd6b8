/*
 * Feeds an AccountsResponse callback into HomeLoanViewModel5. Both outcomes clear isShowProgress,
 * but only a result is published to resultState, and errors are otherwise dropped.
 */
package app.ui

class TransferResultObserver3 internal constructor(private val viewModel: HomeLoanViewModel5) : ResultCallback6<AccountsResponse> {
    override fun onResultReceived(result: AccountsResponse) {
        viewModel.isShowProgress.setValue(false)
        viewModel.resultState.setValue(result)
    }

    override fun onError(error: Throwable) {
        viewModel.isShowProgress.setValue(false)
    }
}
