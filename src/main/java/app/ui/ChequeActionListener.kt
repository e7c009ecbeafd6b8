/*
 * Callback contract a host implements for the cheque-book, stop-cheque and cashier-order request
 * flows. Each flow has a confirm step that takes its transfer data and a success step that
 * receives the same data with the server response, and all three share the error and fragment
 * hooks.
 */
package app.ui

import androidx.fragment.app.Fragment
import kh.com.ucb.ebank.mobilebanking.cheque.data.CashierOrderApplyResponse
import kh.com.ucb.ebank.mobilebanking.cheque.data.CashierOrderApplyTransferData
import kh.com.ucb.ebank.mobilebanking.cheque.data.ChequeBooksApplyResponse
import kh.com.ucb.ebank.mobilebanking.cheque.data.ChequeBooksApplyTransferData
import kh.com.ucb.ebank.mobilebanking.cheque.data.StopChequeApplyResponse
import kh.com.ucb.ebank.mobilebanking.cheque.data.StopChequeApplyTransferData

interface ChequeActionListener : TransferResultListener5 {
    fun showChequeBooksConfirm(data: ChequeBooksApplyTransferData)
    fun showStopChequeConfirm(data: StopChequeApplyTransferData)
    fun showCashierOrderConfirm(data: CashierOrderApplyTransferData)
    fun onChequeBooksApplySuccess(data: ChequeBooksApplyTransferData, response: ChequeBooksApplyResponse)
    fun onStopChequeApplySuccess(data: StopChequeApplyTransferData, response: StopChequeApplyResponse)
    fun onCashierOrderApplySuccess(data: CashierOrderApplyTransferData, response: CashierOrderApplyResponse)
    /**
     * The message may be null, so implementations must cope with having no text to show.
     */
    fun showError(message: String?)
    fun initFragment(fragment: Fragment)
}
