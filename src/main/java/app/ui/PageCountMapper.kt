package app.ui

import kh.com.ucb.ebank.mobilebanking.housingLoan.data.LoanAmortizationData

/**
 * Returns the zero-based index of the last page for the given amortization list, with 20 items per page.
 */
internal object PageCountMapper : Function1<List<LoanAmortizationData>, Int> {
    override fun invoke(list: List<LoanAmortizationData>): Int {
        val size = list.size / 20
        return if (list.size % 20 == 0) size - 1 else size
    }
}
