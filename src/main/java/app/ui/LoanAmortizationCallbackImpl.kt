/*
 * Feeds an amortization result into the view model. Both callbacks clear the progress flag, and a
 * successful load publishes the list, which is empty when the response has none.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.housingLoan.data.GetLoanAmortizationResponse

internal class LoanAmortizationCallbackImpl(val viewModel: HomeLoanViewModel5) :
    LoanAmortizationCallback {
    override fun onLoanAmortizationLoaded(response: GetLoanAmortizationResponse) {
        viewModel.isShowProgress.value = false
        viewModel.amortizationSchedule.value = (response.amortizationList ?: emptyList())
    }

    override fun onError(error: Throwable) {
        viewModel.isShowProgress.value = false
    }

}
