/*
 * Feeds loaded paid home-loan statements into LoanViewModel and hides its progress indicator
 * whether loading succeeds or fails.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.housingLoan.data.PaidHomeLoanStatementResponse

class StatementResponseCallback internal constructor(private  val viewModel: LoanViewModel): PaidLoanStatementListener {
    override fun onStatementLoaded(response: PaidHomeLoanStatementResponse) {
        viewModel.isShowProgress.value = false
        // A null statement list is published as an empty list.
        viewModel.statements.value = response.homeLoanStatement?: emptyList()
    }

    override fun onError(e: Throwable) {
        viewModel.isShowProgress.value = false
    }

}
