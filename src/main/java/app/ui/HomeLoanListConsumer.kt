/*
 * Callback that passes a loaded home-loan list to the fragment's adapter.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.housingLoan.data.HomeLoanInfoData

internal class HomeLoanListConsumer(internal val this_list: HomeLoanInfoFragment) : (List<HomeLoanInfoData>?) -> Unit {
    override fun invoke(result: List<HomeLoanInfoData>?) {
        onListLoaded(result)
    }

    fun onListLoaded(list: List<HomeLoanInfoData>?) {
        val adapter = this_list.adapter
        // When no adapter is set, the list is dropped. A null list with an adapter present throws
        // NullPointerException.
        if (adapter != null) {
            adapter.setItems(list!!)
        }
    }
}
