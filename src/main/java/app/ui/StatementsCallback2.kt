/*
 * Pushes loaded cheque deposits into StatementViewModel2, hiding the progress indicator on both
 * success and error.
 */
package app.ui

import kotlin.collections.emptyList

class StatementsCallback2 internal constructor(private val viewModel: StatementViewModel2) :
    OnItemsLoadedListener {

    override fun onItemsLoaded(items: List<ChequeDeposit>) {
        viewModel.isShowProgress.value = false
        viewModel.transactions.value = items
    }

    override fun onError(e: Throwable) {
        viewModel.isShowProgress.value = false
        // Errors are not surfaced, and the list is simply emptied.
        viewModel.transactions.value = emptyList()
    }
}
