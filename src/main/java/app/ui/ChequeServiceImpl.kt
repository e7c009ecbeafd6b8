package app.ui

import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.core.Observable
import kh.com.ucb.ebank.mobilebanking.cheque.data.CashierOrderApplyRequest
import kh.com.ucb.ebank.mobilebanking.cheque.data.CashierOrderApplyResponse
import kh.com.ucb.ebank.mobilebanking.cheque.data.CashierOrderApplyTransferData
import kh.com.ucb.ebank.mobilebanking.cheque.data.CheckChequeStatusRequest
import kh.com.ucb.ebank.mobilebanking.cheque.data.ChequeBooksApplyRequest
import kh.com.ucb.ebank.mobilebanking.cheque.data.ChequeBooksApplyResponse
import kh.com.ucb.ebank.mobilebanking.cheque.data.ChequeBooksApplyTransferData
import kh.com.ucb.ebank.mobilebanking.cheque.data.DepositedChequeStatementRequest
import kh.com.ucb.ebank.mobilebanking.cheque.data.PaidChequeStatementRequest
import kh.com.ucb.ebank.mobilebanking.cheque.data.PreChequePaymentInfoRequest
import kh.com.ucb.ebank.mobilebanking.cheque.data.PreChequePaymentInfoResponse
import kh.com.ucb.ebank.mobilebanking.cheque.data.StopChequeApplyRequest
import kh.com.ucb.ebank.mobilebanking.cheque.data.StopChequeApplyResponse
import kh.com.ucb.ebank.mobilebanking.cheque.data.StopChequeApplyTransferData

/**
 * The cheque service of the cheque screens' view models (written from its callers:
 * [ChequeTransferService] and the observers that subscribe to its answers). Each call builds its
 * request of kh...cheque.data, sends it through its Cheque/ call (the way [send] says) and hands the
 * answer to its observer, which keeps the subscription in [compositeDisposable].
 */
class ChequeServiceImpl : TransferRepository2(), ChequeTransferService {

    // the status of one cheque of an account
    override fun submitTransfer(accountFrom: String, accountTo: String, callback: ActionListener2) {
        send(ChequeStatusModel::class.java, BankingApi::checkChequeStatus) { info, serial, token ->
            CheckChequeStatusRequest(accountFrom, accountTo, info, serial, token)
        }.subscribe(ChequeObserver(this, callback))
    }

    override fun applyChequeBooksTransfer(data: ChequeBooksApplyTransferData, verifyInfo: VerifyInfo, callback: ChequeBooksCallback) {
        send(ChequeBooksApplyResponse::class.java, BankingApi::chequeBooksApply) { info, serial, token ->
            ChequeBooksApplyRequest(data, info, verifyInfo, serial, token)
        }.subscribe(ChequeBookApplyObserver(this, callback))
    }

    override fun applyStopChequeTransfer(data: StopChequeApplyTransferData, verifyInfo: VerifyInfo, callback: StopChequeCallback) {
        send(StopChequeApplyResponse::class.java, BankingApi::stopChequeApply) { info, serial, token ->
            StopChequeApplyRequest(data, info, verifyInfo, serial, token)
        }.subscribe(StopChequeObserver(this, callback))
    }

    // the deposited cheques of an account between two dates
    override fun submitTransferWithReference(accountFrom: String, accountTo: String, reference: String, callback: OnItemsLoadedListener) {
        sendList(object : TypeToken<List<ChequeDeposit>>() {}, BankingApi::depositedChequeStatement) { info, serial, token ->
            DepositedChequeStatementRequest(accountFrom, accountTo, reference, info, serial, token)
        }.subscribe(ItemsObserver(this, callback))
    }

    override fun applyCashierOrderTransfer(data: CashierOrderApplyTransferData, verifyInfo: VerifyInfo, callback: CashierOrderCallback) {
        send(CashierOrderApplyResponse::class.java, BankingApi::cashierOrderApply) { info, serial, token ->
            CashierOrderApplyRequest(data, info, verifyInfo, serial, token)
        }.subscribe(CashierOrderApplyObserver(this, callback))
    }

    // the paid cheques of an account between two dates
    override fun submitTransferWithAccount(accountFrom: String, accountTo: String, account: String, callback: TransferResultListener3) {
        sendList(object : TypeToken<List<ChequeRecord>>() {}, BankingApi::paidChequeStatement) { info, serial, token ->
            PaidChequeStatementRequest(accountFrom, accountTo, account, info, serial, token)
        }.subscribe(ListSubscriber(this, callback))
    }

    // the customer's accounts, fees, branches and reasons that the cheque forms offer
    override fun fetchTransferStatus(view: PreChequePaymentView) {
        send(PreChequePaymentInfoResponse::class.java, BankingApi::preChequePaymentInfo) { info, serial, token ->
            PreChequePaymentInfoRequest(info, serial, token)
        }.subscribe(ChequePaymentInfoObserver(this, view))
    }

}
