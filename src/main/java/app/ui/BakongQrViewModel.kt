package app.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import java.util.Locale
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongConditionData
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.TransferToBakongQRCodeData
import kh.com.ucb.ebank.mobilebanking.transfer.data.CurrencyEnumType

class BakongQrViewModel(application: Application) : BakongBaseViewModel(application) {
    val transferData = MutableLiveData(TransferToBakongQRCodeData())
    override var inProgress: Boolean = true

    fun applyTransferData(t: TransferToBakongQRCodeData) {
        transferData.value = t
        amount.value = t.transactionAmount?.toDoubleOrNull() ?: 0.0
        remark.value = CurrencyResolver.resolveCurrency(t.transactionCurrency.orEmpty())
    }

    fun checkAndSubmit() {
        submitEnabled.value = false
        fee.value = 0.0
        total.value = amount.value

        val accountString = selectedAccount.value?.account.orEmpty()
        val amountValue = amount.value ?: 0.0
        val remarkValue = remark.value.orEmpty()

        if (accountString.isEmpty() || amountValue <= 0.0 || remarkValue.isEmpty()) return
        refreshSubmitEnabled()
    }

    override fun canSubmit(): Boolean {
        if (selectedAccount.value?.account.isNullOrEmpty()) return false
        if ((selectedAccount.value?.money?.accountBalance?.toDouble() ?: 0.0) <= 0.0) return false
        if ((total.value ?: 0.0) <= 0.0) return false
        if (loading.value != true) return false

        // KHR transfers must be at least 100
        val isMaxPass = !((amount.value ?: 0.0) < 100.0)
        val isUsdCurrency = remark.value != CurrencyEnumType.KHR.currencyString

        return isMaxPass || isUsdCurrency
    }

    fun requestQrTransfer(data: BakongConditionData, dz: VerifyInfo) {
        isShowProgress.value = true
        repository?.let { repo ->
            val currentTransferData = transferData.value
            repo.submitPayment(
                currentTransferData?.merchantName ?: "",
                data,
                amount.value ?: 0.0,
                remark.value ?: "",
                selectedAccount.value?.account ?: "",
                selectedAccount.value?.money?.currency?.uppercase(Locale.ROOT) ?: "",
                null,
                accountNumber.value ?: "",
                dz,
                BakongTransferCallback3(this)
            )
        }
    }

    fun confirmTransfer(listener: BakongInfoListener) {
        isShowProgress.value = true
        repository?.onError(BakongInfoCallback2(this, listener))
    }

    fun sendTransfer(accountNumber: String, currency: String, callback: ResultCallback19) {
        isShowProgress.value = true
        repository?.openSession(
            accountNumber,
            currency,
            LoadingResultCallback(this, callback)
        )
    }
}
