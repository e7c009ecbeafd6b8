/*
 * Sums the repay amount, interest and late fee, and counts each missing one as 0; for example, 100
 * + 5 + null gives 105.0.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.housingLoan.data.OverdueRepayLoanTransferResponse

internal object RepayTotalCalculator : (OverdueRepayLoanTransferResponse) -> Double {
    override operator fun invoke(response: OverdueRepayLoanTransferResponse): Double =
        (response.repayAmount?.toDouble() ?: 0.0) +
                (response.interestAmount?.toDouble() ?: 0.0) +
                (response.lateFee?.toDouble() ?: 0.0)
}
