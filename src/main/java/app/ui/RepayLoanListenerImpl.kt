/*
 * Passes repay-loan transfer outcomes to a RepayLoanViewModel2. On success and on error it first
 * clears the progress flag, then stores the response or hands the throwable to handleError.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.housingLoan.data.RepayLoanTransferResponse

class RepayLoanListenerImpl internal constructor(internal val viewModel: RepayLoanViewModel2) : RepayLoanListener {

    override fun onRepayLoanTransferResult(response: RepayLoanTransferResponse) {
        viewModel.isShowProgress.value = false
        viewModel.getRepayResponse().value = response
    }

    override fun onError(th: Throwable) {
        viewModel.isShowProgress.value = false
        viewModel.handleError(th)
    }
}
