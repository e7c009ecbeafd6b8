/*
 * Receives a possibly null amortization list and passes a mutable copy, with the loan currency, to
 * the fragment's listener.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.housingLoan.data.LoanAmortizationData

internal class AmortizationListHandler(private val presenter: HomeLoanFragment) : (List<LoanAmortizationData>?) -> Unit {

    override fun invoke(amortization: List<LoanAmortizationData>?) {
        onAmortizationLoaded(amortization)
    }

    fun onAmortizationLoaded(amortization: List<LoanAmortizationData>?) {
        // A null list does nothing. A null listener skips the hand-off, but the schedule is still
        // reset.
        amortization?.toMutableList()?.let { amortizationList ->
            presenter.viewModel.amortizationSchedule.value = null
            // The currency falls back to an empty string when the loan info or its currency is
            // missing.
            presenter.listener?.showAmortization(amortizationList,presenter.viewModel.homeLoanInfo.value?.loanCurrency?:"")
        }
    }
}
