/*
 * Clears the home-loan view model's progress flag on success or error, and on success publishes
 * the loan list.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.housingLoan.data.GetAllHomeLoanInfoResponse

class HomeLoanInfoCallback(private val viewModel: HomeLoanViewModel2) : HomeLoanInfoListener {

    override fun onHomeLoanInfoLoaded(response: GetAllHomeLoanInfoResponse) {
        viewModel.isShowProgress.value = false
        // A null list is published as an empty list.
        viewModel.loanInfo.value = response.homeLoanInfoList ?: emptyList()
    }

    override fun onError(throwable: Throwable?) {
        viewModel.isShowProgress.value = false
    }
}
