/*
 * View model for applying a cashier order. The screen fills transferData, and applyTransfer then
 * sends it with the user's verification info through the cheque service, passing a
 * CashierOrderCallback2 bound to this view model.
 */
package app.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import kh.com.ucb.ebank.mobilebanking.cheque.data.CashierOrderApplyResponse
import kh.com.ucb.ebank.mobilebanking.cheque.data.CashierOrderApplyTransferData

class CashierOrderApplyViewModel(application: Application) : BaseTransferViewModel<ChequeServiceImpl>(application) {
    val transferData = MutableLiveData<CashierOrderApplyTransferData?>()
    val applyResponse = MutableLiveData<CashierOrderApplyResponse?>()

    init {
        // The service reports API errors to this view model, which it holds as its error listener.
        repository = (ChequeServiceImpl().apply {
            setIapiErrorListener(this@CashierOrderApplyViewModel)
        })
    }

    fun applyTransfer(user: VerifyInfo) {
        // While transferData is null, nothing is sent and no progress indicator is shown.
        transferData.value?.let {
            isShowProgress.value = true
            repository?.applyCashierOrderTransfer(it, user,
                CashierOrderCallback2(this@CashierOrderApplyViewModel)
            )
        }
    }
}
