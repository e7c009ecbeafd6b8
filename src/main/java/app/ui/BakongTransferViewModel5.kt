/*
 * Keeps a transfer's input and response as two MutableLiveData sources and exposes display values
 * derived from them with map, so each derived LiveData updates whenever its source is set; loading
 * is a separate flag raised by startLoading.
 */
package app.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import kh.com.ucb.ebank.mobilebanking.data.TransferResult
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferData
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferResponse

class BakongTransferViewModel5(application: Application) : AppViewModel(application) {

    val transferData = MutableLiveData(BakongTransferData())
    val transferResponse = MutableLiveData(BakongTransferResponse())
    val resultMessage = transferData.map(BakongDescriptionExtractor)
    /**
     * A null response or a null hash yields an empty string, never null.
     */
    val amount = transferResponse.map { it?.bakongTxnHashValue.orEmpty() }
    val resultDetail = transferResponse.map(ReferenceNoExtractor2)
    val isSuccess = transferResponse.map(BakongQueryFilter)
    val referenceNumber = transferResponse.map(PayeeExtractor)
    val fromAccount = transferResponse.map(TransferInAccountExtractor)
    val toAccount = transferResponse.map(TransactionDateExtractor)
    val summary = transferResponse.map(TransferOutAccountMapper)
    var enabled = transferData.map(FavoriteAccountPredicate)
    var loading = MutableLiveData(false)
    val transferResult = MutableLiveData<TransferResult>()

    /**
     * Uses setValue, so it must run on the main thread.
     */
    fun startLoading() {
        loading.value = true
    }

}
