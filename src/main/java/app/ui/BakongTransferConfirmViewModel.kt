package app.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferData
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferResponse

// The Bakong confirm screen's model under the names that the second confirm screen
// (BakongConfirmFragment2), its binding and its callbacks use.
class BakongTransferConfirmViewModel(application: Application) : BakongTransferViewModel2(application) {

    val data: MutableLiveData<BakongTransferData> get() = transferData
    val transferDataLiveData: MutableLiveData<BakongTransferData> get() = transferData
    val responseLiveData: MutableLiveData<BakongTransferResponse> get() = transferResponse

    fun transferData(): MutableLiveData<BakongTransferData> = transferData

    fun loadingLiveData(): MutableLiveData<Boolean> = loading

    fun transferResultLiveData(): MutableLiveData<BakongTransferResponse> = transferResponse
}
