/*
 * Pushes each delivered home-loan list into the owner fragment's adapter, skipping when no adapter
 * exists; a null list throws.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.housingLoan.data.HomeLoanInfoData

private class HomeLoanListListener(private val owner: HomeLoanRepayFragment) : (List<HomeLoanInfoData>?) -> Unit {
    override fun invoke(list: List<HomeLoanInfoData>?) = deliverHomeLoans(list)

    fun deliverHomeLoans(list: List<HomeLoanInfoData>?) {
        HomeLoanRepayFragment.getAdapter(owner)?.setItems(list!!)
    }
}
