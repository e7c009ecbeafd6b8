/*
 * Writes home loan results into the view model: both outcomes clear the progress flag, and a
 * successful load publishes the list, with an empty list standing in for null.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.housingLoan.data.GetAllHomeLoanInfoResponse

class HomeLoanObserver internal constructor(private val viewModel: HomeLoanViewModel) : HomeLoanInfoListener {

    override fun onHomeLoanInfoLoaded(data: GetAllHomeLoanInfoResponse) {
        viewModel.isShowProgress.value = false
        viewModel.homeLoans.value = data.homeLoanInfoList ?: emptyList()
    }

    override fun onError(e: Throwable?) {
        // An error leaves homeLoans holding whatever it held before.
        viewModel.isShowProgress.value = false
    }
}
