package app.ui

import kh.com.ucb.ebank.mobilebanking.housingLoan.data.GetLoanAmortizationResponse

interface LoanAmortizationCallback : ErrorCallback {
    fun onLoanAmortizationLoaded(response: GetLoanAmortizationResponse)
}
