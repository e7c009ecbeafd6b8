package app.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferData
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferResponse

class BakongTransferViewModel5(application: Application) : AppViewModel(application) {

    val transferData = MutableLiveData(BakongTransferData())
    val transferResponse = MutableLiveData(BakongTransferResponse())
    val resultMessage = transferResponse.map(BakongDescriptionExtractor)
    val amount = transferResponse.map(SourceMapper)
    val resultDetail = transferResponse.map(ReferenceNoExtractor2)
    val isSuccess = transferResponse.map(SourceMapper6)
    val referenceNumber = transferResponse.map(PayeeExtractor)
    val fromAccount = transferResponse.map(TransferInAccountExtractor)
    val toAccount = transferResponse.map(TransactionDateExtractor.instance)
    val summary = transferData.map(TransferOutAccountMapper)
    var enabled = transferData.map(FavoriteAccountPredicate.instance)
    var loading = MutableLiveData(false)

    fun startLoading() {
        loading.value = true
    }

}
