/*
 * Holds the state of a KHQR transfer screen. applyTransferData seeds the amount and currency from
 * scanned QR data. Amount or account changes then run checkAndSubmit, which resets fee and total
 * and recomputes the submit flag once an account, amount and currency are all present. The request
 * methods raise the progress flag and hand the work to the repository, with callbacks that receive
 * this model.
 */
package app.ui

import android.app.Application
import android.content.Intent
import android.provider.Settings
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import kh.com.ucb.ebank.mobilebanking.R
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.GetCustomerBakongInfoResponse
import java.util.Locale
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongConditionData
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.TransferToBakongQRCodeData
import kh.com.ucb.ebank.mobilebanking.transfer.data.CurrencyEnumType

class BakongQrViewModel(application: Application) : BakongBaseViewModel(application) {
    val transferData = MutableLiveData(TransferToBakongQRCodeData())
    override var inProgress: Boolean = true
    /**
     * An empty string means no error; only onAmountChanged sets it.
     */
    private val errorMessage = MutableLiveData("")

    fun applyTransferData(t: TransferToBakongQRCodeData) {
        transferData.value = t
        // A missing or non-numeric amount becomes 0.0, for example "12.5" gives 12.5 but "abc"
        // gives 0.0, which checkAndSubmit later treats as no amount.
        amount.value = t.transactionAmount?.toDoubleOrNull() ?: 0.0
        // remark holds the resolved currency string, which the minimum amount and canSubmit
        // compare against KHR.
        remark.value = CurrencyResolver.resolveCurrency(t.transactionCurrency.orEmpty())
    }

    // KHR amounts start at 100, USD amounts at 0.01.
    fun getMinimumAmount(): LiveData<Double> =
        remark.map { if (it == CurrencyEnumType.KHR.currencyString) 100.0 else 0.01 }

    // At most what the selected account holds.
    fun getMaximumAmount(): LiveData<Double?> =
        selectedAccount.map { it?.money?.availableBalance?.toDouble() }

    fun getErrorMessage(): LiveData<String> = errorMessage

    fun onAmountChanged(value: Double?) {
        amount.value = value ?: 0.0
        // If the mapped minimum has no value, the 0.0 fallback means the hint is never shown.
        val minimum = getMinimumAmount().value ?: 0.0
        // The hint shows only for a positive amount below the minimum: 50 in KHR (minimum 100)
        // shows it, while 0, null or 150 clear it.
        errorMessage.value = if (value != null && value > 0.0 && value < minimum) {
            getApplication<Application>().getString(R.string.text_khqr_amount_limit_hint)
        } else ""
        checkAndSubmit()
    }

    fun applySelectedRateAccount(account: GetCustomerBakongInfoResponse.Account?) {
        selectedAccount.value = account
        updateCurrencyMatch()
        checkAndSubmit()
    }

    // Opens the system's notification settings of the app, where payment notices are turned on.
    fun openNoticeSettings() {
        val context = getApplication<Application>()
        context.startActivity(
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    fun checkAndSubmit() {
        // Resetting first means that an early return leaves submit disabled, the fee at zero and
        // the total equal to the amount.
        submitEnabled.value = false
        fee.value = 0.0
        total.value = amount.value

        val accountString = selectedAccount.value?.account.orEmpty()
        val amountValue = amount.value ?: 0.0
        val remarkValue = remark.value.orEmpty()

        // Any missing account, non-positive amount or empty currency stops here with submit still
        // off.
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

        // For example, 50 in KHR gives false, while 50 in USD gives true because non-KHR
        // currencies skip the 100 floor.
        return isMaxPass || isUsdCurrency
    }

    fun requestQrTransfer(data: BakongConditionData, dz: VerifyInfo) {
        isShowProgress.value = true
        repository?.let { repo ->
            val currentTransferData = transferData.value
            // Nulls are sent as empty strings or 0.0. The account currency is upper-cased with
            // Locale.ROOT so that locale-specific case rules cannot change the code.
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
