/*
 * Declares the operations that submit account transfers and apply cheque-book, stop-cheque and
 * cashier-order transfer requests. Each operation reports back through its own callback type, and
 * a status fetch reports to a pre-cheque payment view.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.cheque.data.CashierOrderApplyTransferData
import kh.com.ucb.ebank.mobilebanking.cheque.data.ChequeBooksApplyTransferData
import kh.com.ucb.ebank.mobilebanking.cheque.data.StopChequeApplyTransferData

interface ChequeTransferService {
    fun submitTransfer(accountFrom: String, accountTo: String, callback: ActionListener2)
    /**
     * The three apply methods take a typed request payload plus a VerifyInfo, while the submit
     * methods take only plain account strings.
     */
    fun applyChequeBooksTransfer(data: ChequeBooksApplyTransferData, verifyInfo: VerifyInfo, callback: ChequeBooksCallback)
    fun applyStopChequeTransfer(data: StopChequeApplyTransferData, verifyInfo: VerifyInfo, callback: StopChequeCallback)
    fun submitTransferWithReference(accountFrom: String, accountTo: String, reference: String, callback: OnItemsLoadedListener)
    fun applyCashierOrderTransfer(data: CashierOrderApplyTransferData, verifyInfo: VerifyInfo, callback: CashierOrderCallback)
    fun submitTransferWithAccount(accountFrom: String, accountTo: String, account: String, callback: TransferResultListener3)
    fun fetchTransferStatus(view: PreChequePaymentView)
}
