/*
 * Callback for a loaded paid home loan statement; it also extends ErrorCallback2.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.housingLoan.data.PaidHomeLoanStatementResponse

interface PaidLoanStatementListener : ErrorCallback2 {
    fun onStatementLoaded(response: PaidHomeLoanStatementResponse)
}
