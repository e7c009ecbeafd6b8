package app.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferData
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferResponse

// The Bakong transfer confirm screen's model (BakongConfirmFragment): the transfer as filled in, the
// purposes of transfer, and the bank's answer once the transfer is sent.
open class BakongTransferViewModel2(application: Application) :
    BaseTransferViewModel<BakongTransferRepository>(application) {

    val transferData = MutableLiveData(BakongTransferData())
    val transferResponse = MutableLiveData<BakongTransferResponse>()
    val loading = MutableLiveData(false)

    val purposes: List<PurposeItem>
        get() = (ServiceLocator.create(ServiceKeys.FAST_PAYMENT) as FastPaymentManager).getResponse().purposes
            ?: emptyList()

    init {
        repository = BakongTransferRepository().apply {
            setIapiErrorListener(this@BakongTransferViewModel2)
        }
    }

    fun submitTransfer(verifyInfo: VerifyInfo) {
        val data = transferData.value ?: return
        loading.value = true
        repository?.submitPayment(
            data.payee, data.conditionData, data.transferInAmount, data.transferInCurrency,
            data.transferOutAccount, data.transferOutCurrency, data.purposeId, data.description,
            verifyInfo, BakongTransferCallback4(this)
        )
    }
}
