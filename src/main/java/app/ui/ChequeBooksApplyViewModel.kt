/*
 * Holds the cheque-book application form data and its response, and submits the application
 * through a cheque service that reports its errors back to this view model.
 */
package app.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import kh.com.ucb.ebank.mobilebanking.cheque.data.ChequeBooksApplyResponse
import kh.com.ucb.ebank.mobilebanking.cheque.data.ChequeBooksApplyTransferData

class ChequeBooksApplyViewModel(application: Application) :
    BaseTransferViewModel<ChequeServiceImpl>(application) {

    val transferData = MutableLiveData<ChequeBooksApplyTransferData>()
    val responseData = MutableLiveData<ChequeBooksApplyResponse>()

    init {
        val repository = ChequeServiceImpl()
        repository.setIapiErrorListener(this)
        this.repository = repository
    }

    fun submit(verifyInfo: VerifyInfo) {
        // Without transfer data nothing is submitted, and the progress flag is left unchanged.
        val data = transferData.value ?: return
        isShowProgress.value = true
        repository?.applyChequeBooksTransfer(data, verifyInfo, ChequeBooksApplyCallback(this))
    }
}
