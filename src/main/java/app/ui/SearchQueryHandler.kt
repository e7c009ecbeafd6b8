/*
 * Filters the view model's cheque deposits by exact status match, with empty text keeping all of
 * them, then fills the adapter and scrolls to the top.
 */
package app.ui

/**
 * Callback : filtrer les éléments par statut et mettre à jour le RecyclerView.
 */
internal class SearchQueryHandler(
    private val owner: RecordListFragment,
) : (String) -> Unit {
    override fun invoke(text: String) = filterByQuery(text)

    fun filterByQuery(text: String) {
        val filtered: List<ChequeDeposit>? = if (text.isEmpty()) {
            owner.viewModel.transactions.value
        } else {
            owner.viewModel.transactions.value?.filter { it.chequeStatus == text }
        }
        // True only when the result is non-null and empty and a filter is set; a null filterInfo
        // counts as an empty filter.
        owner.viewModel.refreshing.value = filtered != null && filtered.isEmpty() &&
            !(owner.viewModel.filterInfo.value?.isEmptyFilter() ?: true)
        owner.adapter.setItems(filtered ?: emptyList())
        owner.binding.recyclerDeposited.scrollToPosition(0)
    }
}
