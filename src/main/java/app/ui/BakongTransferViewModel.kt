/*
 * View model for a Bakong transfer screen that forwards its actions to a BakongTransferRepository
 * created during construction. customerInfo is the source LiveData, and defaultAccount and
 * isCustomerFound are derived from it with map. Each action first sets isShowProgress to true and
 * then hands the repository a callback object built around this view model.
 */
package app.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.GetCustomerBakongInfoResponse
import kh.com.ucb.ebank.mobilebanking.transfer.data.CurrencyEnumType

class BakongTransferViewModel(application: Application) : BaseTransferViewModel<BakongTransferRepository>(application) {

    init {
        // The repository reports errors back to this view model, which is registered as its error
        // listener.
        repository = BakongTransferRepository().also {
            it.setIapiErrorListener(this)
        }
    }

    val customerInfo = MutableLiveData<GetCustomerBakongInfoResponse>()
    val isProcessing = MutableLiveData(false)

    /**
     * map returns a MediatorLiveData, which is a MutableLiveData, so this cast succeeds; any value
     * set on it directly is replaced at the next customerInfo change.
     */
    var defaultAccount: MutableLiveData<GetCustomerBakongInfoResponse.DefaultAccount?> =
        customerInfo.map { it?.defaultAccount } as MutableLiveData<GetCustomerBakongInfoResponse.DefaultAccount?>

    val displayName = MutableLiveData("")
    /**
     * Null info, or info with a null or empty customerId, maps to false.
     */
    val isCustomerFound: MutableLiveData<Boolean>  = customerInfo.map {it != null && !it.customerId.isNullOrEmpty()} as MutableLiveData<Boolean>
    /**
     * Read once at construction; the init block above runs first because it is declared earlier,
     * so repository is already set.
     */
    val isVerified: Boolean = repository?.isLoggedIn() == true
    var amount: MutableLiveData<Double> = MutableLiveData(0.0)

    fun resetAmountAndRefresh() {
        amount.value = 0.0
        fetchCustomerInfo()
    }

    /**
     * Fetch customer information
     */
    fun fetchCustomerInfo() {
        isShowProgress.value = true

        repository?.onError(BakongInfoCallback6(this))
    }

    /**
     * Submits amount for transfer
     * @param amountInUsd The amount; zero or less sends neither amount nor currency
     */
    fun submitAmount(amountInUsd: Double) {
        isShowProgress.value = true
        repository?.let { repo ->

            val finalAmount = if (amountInUsd > 0) {
                CurrencyFormatter.roundToBigDecimal(amountInUsd)
            } else null
            val currency = if (amountInUsd > 0) {
                // The currency follows isProcessing, not the amount: true gives USD, while false
                // or null gives KHR.
                if (isProcessing.value == true) CurrencyEnumType.USD.currencyString
                else CurrencyEnumType.KHR.currencyString
            } else {
                null
            }
            // A missing customer name or id is sent as an empty string.
            repo.transferFunds(finalAmount, currency, customerInfo.value?.customerName
                ?: "", customerInfo.value?.customerId.orEmpty(),
                KhqrResultHandler(this, amountInUsd)
            )
        }
    }

    fun resetAmount() {
        // Since 0.0 is not greater than zero, this sends a null amount and currency.
        submitAmount(0.0)
    }

    /**
     * Passes the wallet number and PIN to the repository
     * @param onSuccess Callback that receives the result
     */
    fun requestTransfer(khrAccount: String, usdAccount: String, callback: ResultCallback19) {
        isShowProgress.value = true

        repository?.openSession(khrAccount, usdAccount, LoadingResultCallback(this, callback))
    }
}
