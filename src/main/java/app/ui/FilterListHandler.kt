/*
 * Shows a filtered cheque list in the host adapter, then reports to the host listener whether
 * filters reset or changed.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.statement.data.FilterInfo

internal class FilterListHandler(private val host: ItemListFragment) : Function1<List<ChequeRecord>?, Unit> {

    override fun invoke(p1: List<ChequeRecord>?) {
        applyFilters(p1)
    }

    fun applyFilters(items: List<ChequeRecord>?) {

        // A null list throws here, before any listener call.
        host.adapter.setItems(items!!)

        if (items.isEmpty()) {
            host.listener?.onFilterReset()
        } else {
            host.listener?.onFilterChanged(
                (host.viewModel as StatementViewModel).filterInfo.value ?: FilterInfo()
            )
        }
    }
}
