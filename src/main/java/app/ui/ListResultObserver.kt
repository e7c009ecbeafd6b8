/*
 * Routes a transfer-list callback into a StatementViewModel. Either outcome hides progress, and a
 * failure replaces the list with an empty one.
 */
package app.ui

class ListResultObserver internal constructor(
    private val viewModel: StatementViewModel
) : TransferResultListener3 {

    override fun onTransfersReceived(
        transfers: List<ChequeRecord>
    ) {
        viewModel.isShowProgress.value = false
        viewModel.items.value = transfers
    }

    /**
     * The throwable itself is dropped; only the empty list reflects the failure.
     */
    override fun onError(error: Throwable) {
        viewModel.isShowProgress.value = false
        viewModel.items.value = emptyList()
    }
}
