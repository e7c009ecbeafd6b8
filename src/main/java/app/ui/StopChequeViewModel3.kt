/*
 * View model for submitting a stop-cheque request. Prepared transfer data is placed in
 * transactionData, sent through a cheque service, and applyResponse is available for the reply.
 */
package app.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import kh.com.ucb.ebank.mobilebanking.cheque.data.StopChequeApplyResponse
import kh.com.ucb.ebank.mobilebanking.cheque.data.StopChequeApplyTransferData

class StopChequeViewModel3(application: Application) : BaseTransferViewModel<ChequeServiceImpl>(application) {

    val transactionData = MutableLiveData<StopChequeApplyTransferData>()
    val applyResponse = MutableLiveData<StopChequeApplyResponse>()

    init {
        // This view model is registered as the service's error listener before the service becomes
        // the repository.
        val chequeService = ChequeServiceImpl()
        chequeService.setIapiErrorListener(this)
        repository = chequeService
    }

    fun submitStopCheque(event: VerifyInfo) {
        val transferData = transactionData.value
        // Submitting does nothing until transactionData has a value. Otherwise it shows progress
        // and hands completion to StopChequeApplyCallback.
        if (transferData != null) {
            isShowProgress.value = true
            repository?.applyStopChequeTransfer(transferData, event, StopChequeApplyCallback(this))
        }
    }
}
