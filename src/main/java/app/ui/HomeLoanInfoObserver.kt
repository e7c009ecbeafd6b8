/*
 * Copies a home loan response into HomeLoanViewModel4. loading is cleared after both success and
 * error.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.housingLoan.data.GetAllHomeLoanInfoResponse

class HomeLoanInfoObserver(private val viewModel: HomeLoanViewModel4) : HomeLoanInfoListener {

    override fun onHomeLoanInfoLoaded(response: GetAllHomeLoanInfoResponse) {
        viewModel.loading.value = false
        val homeLoanInfoList = response.homeLoanInfoList
        // A null list goes to the else branch and publishes an empty list without setting
        // noAnyLoanAvailable.
        if (homeLoanInfoList != null && homeLoanInfoList.isEmpty()) {
            viewModel.noAnyLoanAvailable.value = true
        } else {
            viewModel.homeLoans.value = response.homeLoanInfoList ?: emptyList()
        }
    }

    override fun onError(e: Throwable) {
        viewModel.loading.value = false
    }

}
