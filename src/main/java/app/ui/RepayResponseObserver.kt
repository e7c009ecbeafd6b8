/*
 * Shows the repay result when a non-null loan repay response arrives, pairing it with the view
 * model's current transfer data.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.housingLoan.data.RepayLoanTransferData
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.RepayLoanTransferResponse

internal class RepayResponseObserver(
    private val fragment: RepayLoanFragment3
) : Function1<RepayLoanTransferResponse?, Unit> {
    override fun invoke(repayLoanResponse: RepayLoanTransferResponse?) {
        onRepayResponse(repayLoanResponse)
    }

    fun onRepayResponse(it: RepayLoanTransferResponse?) {
        it?.let {
            // Falls back to an empty RepayLoanTransferData when no transfer data is set. A null
            // navigator skips the display.
            val transfer = fragment.viewModel.getTransferData().value
                ?: RepayLoanTransferData()
            fragment.navigator?.showRepayResult(transfer, it)
        }

    }

}
