/*
 * Callback for a housing loan repayment transfer, adding a success result to the inherited error
 * callback.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.housingLoan.data.RepayLoanTransferResponse

interface RepayLoanListener : ErrorCallback2 {
    fun onRepayLoanTransferResult(repayLoanTransferResponse: RepayLoanTransferResponse)
}
