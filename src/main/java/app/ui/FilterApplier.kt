package app.ui

import kh.com.ucb.ebank.mobilebanking.statement.data.FilterInfo

/** Passes a chosen [FilterInfo] to the fragment's view model. */
internal class FilterApplier(private val owner: BaseFilterFragment<*, *>) : (FilterInfo?) -> Unit {
    override fun invoke(filterInfo: FilterInfo?) {
        applyFilter(filterInfo)
    }

    fun applyFilter(filterInfo: FilterInfo?) {
        owner.viewModel.applyFilter(filterInfo!!)
    }
}
