/*
 * Handles a loan repayment transfer response. A null response is ignored; otherwise it goes to the
 * fragment's payment listener, if one is set, together with the view model's transfer data or a
 * default instance.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.housingLoan.data.OverdueRepayLoanTransferData
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.OverdueRepayLoanTransferResponse

class OverdueRepayHandler (private val fragment: OverdueRepayFragment2) : (OverdueRepayLoanTransferResponse?) -> Unit {
    override fun invoke(response: OverdueRepayLoanTransferResponse?) {
        response?.let { resp ->
            val data = fragment.viewModel.transferData.value ?: OverdueRepayLoanTransferData()
            fragment.paymentListener?.showOverdueRepayResult(data, resp)
        }
    }
}
