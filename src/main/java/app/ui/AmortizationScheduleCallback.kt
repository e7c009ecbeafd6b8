package app.ui

import kh.com.ucb.ebank.mobilebanking.housingLoan.data.GetLoanAmortizationResponse
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.LoanAmortizationData

// The amortization schedule of one loan as HomeLoanViewModel5 takes it (written from its caller): the list of the
// presenter's answer.
interface AmortizationScheduleCallback : LoanAmortizationCallback {
    fun onHousingLoan(data: List<LoanAmortizationData>?)

    override fun onLoanAmortizationLoaded(response: GetLoanAmortizationResponse) = onHousingLoan(response.amortizationList)
}
