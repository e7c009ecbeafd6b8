/*
 * Callback for an overdue repayment transfer, adding a response method to what ErrorCallback2
 * declares.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.housingLoan.data.OverdueRepayLoanTransferResponse

interface OverdueRepayResultListener : ErrorCallback2 {
    fun onOverdueRepayResponse(response: OverdueRepayLoanTransferResponse)
}
