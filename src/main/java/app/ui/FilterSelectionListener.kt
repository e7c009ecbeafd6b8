/*
 * Forwards each filter change to the fragment's view model, replacing its current filter info with
 * the selection just made.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.statement.data.FilterInfo

class FilterSelectionListener(private val filterFragment: BaseFilterFragment<*, *>) :
    FilterListener2 {

    override fun onFilterChanged(selectedFilterInfo: FilterInfo) {
        filterFragment.viewModel
            .filterInfo
            .value = selectedFilterInfo
    }
}
