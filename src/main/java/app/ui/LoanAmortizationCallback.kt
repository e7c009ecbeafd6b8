/*
 * A loan amortization request callback that adds a success method to the error handling inherited
 * from ErrorCallback2.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.housingLoan.data.GetLoanAmortizationResponse

interface LoanAmortizationCallback : ErrorCallback2 {
    fun onLoanAmortizationLoaded(response: GetLoanAmortizationResponse)
}
