/*
 * On a true flag, sets the view model's loading to false and shows a ChequeEnquiryDialog built
 * from the current filter, the account list and the adapter.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.statement.data.FilterInfo

internal class FilterApplyCallback(private val owner: BaseFilterFragment<*, *>) : (Boolean?) -> Unit {
    override fun invoke(b: Boolean?) { showFilterDialog(b) }

    fun showFilterDialog(saveClicked: Boolean?) {
        if (saveClicked!!) {
            owner.viewModel.loading.value = false
            // When filter info is absent, the dialog gets an empty search type and a new
            // FilterInfo.
            ChequeEnquiryDialog(
                owner.viewModel.filterInfo.value?.searchType.orEmpty(),
                owner.accountList,
                owner.viewModel.filterInfo.value ?: FilterInfo(),
                owner.itemAdapter
            ).show(owner.childFragmentManager, "")
        }
    }
}
