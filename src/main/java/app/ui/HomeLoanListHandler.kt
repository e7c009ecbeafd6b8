/*
 * Reacts to a loaded home-loan list: a non-empty list switches the listener's tab by the
 * fragment's confirmed state, then clears the view model's loan list.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.housingLoan.data.HomeLoanInfoData

internal class HomeLoanListHandler(private val owner: HomeLoanFragment2) : Function1<List<HomeLoanInfoData>?, Unit> {

    override fun invoke(list: List<HomeLoanInfoData>?) {
        onLoanListLoaded(list)
    }

    fun onLoanListLoaded(list: List<HomeLoanInfoData>?) {
        // A null or empty list changes nothing.
        if (list != null && list.isNotEmpty()) {
            // Confirmed owners go to tab zero and others to tab one; a null listener skips the
            // switch.
            if (HomeLoanFragment2.isConfirmed(owner))
                HomeLoanFragment2.getListenerOf(owner)?.selectTabZero()
            else
                HomeLoanFragment2.getListenerOf(owner)?.selectTabOne()
            (HomeLoanFragment2.getViewModelOf(owner) as HomeLoanViewModel4).homeLoans.value = emptyList()
        }
    }
}
