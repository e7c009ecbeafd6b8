/*
 * Passes payee-load results to BakongTransferViewModel4. Both outcomes hide progress. An error
 * shows the error dialog. Success appends both payee lists to payees, skipping null lists and
 * keeping earlier entries.
 */
package app.ui

class TransactionListCallback internal constructor(
    private val viewModel: BakongTransferViewModel4
) : ItemChangeListener {
    override fun onError(throwable: Throwable) {
        viewModel.isShowProgress.value = false
        viewModel.isShowErrorDialog.value = true
    }

    override fun onItemsChanged(
        bakongPayees: List<FavoriteAccountBean>?,
        linkedPayees: List<FavoriteAccountBean>?
    ) {
        viewModel.isShowProgress.value = false
        viewModel.isLoading = true
        viewModel.payees.addAll(bakongPayees ?: emptyList())
        viewModel.payees.addAll(linkedPayees ?: emptyList())
    }
}
