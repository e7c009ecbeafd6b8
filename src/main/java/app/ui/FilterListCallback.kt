/*
 * Handles a new cheque deposit list for RecordListFragment. It clears the view model's error
 * message and updates the check state of the all chip. It then tells the fragment's listener to
 * reset the filter when the list is empty, or to apply the current filter otherwise.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.statement.data.FilterInfo

internal class FilterListCallback(private val owner: RecordListFragment) :
    (List<ChequeDeposit>) -> Unit {
    override fun invoke(p1: List<ChequeDeposit>) {
        onItemsChanged(p1)
    }

    fun onItemsChanged(list: List<ChequeDeposit>) {
        owner.viewModel.errorMessage.setValue("")
        val view = owner.binding
        val checkableOption = view.chipAll
        owner.applyCheckState(checkableOption)
        if (list.isEmpty()) {
            // With no listener attached, nothing is notified in either branch.
            val fragmentNavigationListener = owner.listener
            if (fragmentNavigationListener != null) {
                fragmentNavigationListener.onFilterReset()
            }
        } else {
            val fragmentNavigationListener = owner.listener
            if (fragmentNavigationListener != null) {
                var filterInfo = owner.viewModel.filterInfo.value
                if (filterInfo == null) {
                    // A missing filter falls back to a default FilterInfo, so the listener never
                    // receives null.
                    filterInfo = FilterInfo()
                }
                fragmentNavigationListener.onFilterChanged(filterInfo)
            }
        }
    }
}
