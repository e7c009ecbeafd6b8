/*
 * Handles the home loan info result. It hides the progress indicator on success or error and
 * publishes only the entry at the given index.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.housingLoan.data.GetAllHomeLoanInfoResponse

class LoanInfoCallback internal constructor(private val viewModel: HomeLoanViewModel5, private val index: Int) : HomeLoanInfoListener {

    override fun onHomeLoanInfoLoaded(response: GetAllHomeLoanInfoResponse) {
        viewModel.isShowProgress.value = false
        // If the list is null or too short, the old value stays; for example, index 2 with a list
        // of size 2 changes nothing.
        if ((response.homeLoanInfoList?.size ?: 0) > index) {
            viewModel.homeLoanInfo.value = response.homeLoanInfoList?.get(index)
        }
    }

    override fun onError(e: Throwable) {
        viewModel.isShowProgress.value = false
    }

}
