/*
 * Reports an overdue loan repayment transfer back to OverdueRepayViewModel. Both paths hide the
 * progress indicator; success stores the response, and failure goes to the view model's error
 * handling.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.housingLoan.data.OverdueRepayLoanTransferResponse

class OverdueRepayResultHandler internal constructor(private val owner: OverdueRepayViewModel) : OverdueRepayResultListener {
    override fun onOverdueRepayResponse(response: OverdueRepayLoanTransferResponse) {
        this.owner.isShowProgress.value = false
        this.owner.transferResponse.value = response
    }

    override fun onError(e: Throwable) {
        this.owner.isShowProgress.value = false
        this.owner.handleError(e)
    }
}
