/*
 * Keeps the state of a Bakong transfer form as LiveData and sends it to a BakongTransferRepository
 * created in init. Account info drives the account list, and each new account list clears the
 * selected account. Subclasses supply canSubmit, and refreshSubmitEnabled copies its answer into
 * submitEnabled. The transfer step reads the selected account, amount and remark, then passes them
 * to confirmTransfer with a callback bound to this view model.
 */
package app.ui

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap

import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongConditionData
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferResponse
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.CheckBakongPayeeInfoResponse
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.GetCustomerBakongInfoResponse
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.GetCustomerBakongInfoResponse.Account

abstract class BakongBaseViewModel(application: Application) : BaseTransferViewModel<BakongTransferRepository>(application) {

    companion object {
        const val STATE_IDLE = 0
        const val STATE_READY = 1
    }

    var transferRepository: FeatureStatusRepository

    open var inProgress: Boolean = false

    private val accountInfoLiveData = MutableLiveData<GetCustomerBakongInfoResponse>()
    private val payeeInfoLiveData = MutableLiveData<CheckBakongPayeeInfoResponse>()
    private val transferResultLiveData = MutableLiveData(BakongTransferResponse())
    /**
     * Each new account info emits its account list, and a null list becomes an empty one, so
     * observers never receive null.
     */
    private val accountsLiveData: LiveData<List<Account>> = accountInfoLiveData.switchMap {
        MutableLiveData(it.account.orEmpty())
    }

    val accountInfo get() = accountInfoLiveData
    val payeeInfo get() = payeeInfoLiveData
    val transferResult get() = transferResultLiveData
    open val accounts: LiveData<List<Account>> get() = accountsLiveData
    /**
     * Every new account list replaces the selection with null, so an account chosen earlier is
     * dropped. Like any switchMap result, it follows accounts only while it has an observer.
     */
    open val selectedAccount: MutableLiveData<Account> = accounts.switchMap {
        // 当账户列表改变时，则让之前选中的账户，置为空
        MutableLiveData<Account>(null)
    } as MutableLiveData<Account>

    val accountNumber = MutableLiveData("")
    val payeeName = MutableLiveData("")
    var reference = MutableLiveData("")
    var validated = MutableLiveData(false)
    var errorCode = MutableLiveData(-1)

    val loading = MutableLiveData(true)

    // Currency
    val currencyMatches = MutableLiveData(true)
    val amount = MutableLiveData<Double>(0.0)//操作金额
    val fee = MutableLiveData<Double>(0.0)// 费用
    val total = MutableLiveData<Double>(0.0) // 总金额
    val remark = MutableLiveData("")//备注
    val submitEnabled = MutableLiveData(false)

    /**
     * Both repositories report errors back to this view model, so they are set up before any
     * request method runs.
     */
    init {
        repository = BakongTransferRepository().apply {
            setIapiErrorListener(this@BakongBaseViewModel)
        }
        transferRepository = FeatureStatusRepository().apply {
            setIapiErrorListener(this@BakongBaseViewModel)
        }
    }

    open fun submitTransfer() {
        isShowProgress.value = true
        repository?.onError(BakongInfoCallback4(this))
    }

    abstract fun canSubmit(): Boolean

    // 更新源和目标的币种选中情况
    fun updateCurrencyMatch() {
        // The remark stands in for the target currency. Missing values become "", so with no
        // account and a blank remark both sides are "" and the currencies count as matching.
        val destCurrency = remark?.value?.uppercase() ?: ""
        val sourceCurrency = selectedAccount.value?.money?.currency?.uppercase() ?: ""
        currencyMatches.value = sourceCurrency == destCurrency
    }

    fun transfer(data: BakongConditionData) {
        isShowProgress.value = true
        repository?.apply {
            val chargeBearer = data.ciftpChannel
            // Missing inputs fall back to "" or 0.0 instead of stopping the call, so
            // confirmTransfer always gets non-null arguments.
            val sourceId = selectedAccount.value?.account ?: ""
            val tmpAmount = amount.value ?: 0.0
            val userReference = remark?.value ?: ""
            val currency = selectedAccount.value?.money?.currency?.uppercase() ?: ""
            confirmTransfer(data, chargeBearer, tmpAmount, userReference, sourceId, currency , BakongPayeeCallback2(this@BakongBaseViewModel))
        }
    }

    fun verifyPayee(accountNo: String, callback: LargeAmountCallback) {
        isShowProgress.value = true
        repository?.queryStatus(accountNo, callback)
    }

    /**
     * submitEnabled does not update itself, so call this after every input change that affects
     * canSubmit.
     */
    fun refreshSubmitEnabled() {
        submitEnabled.value = canSubmit()
    }

    fun getCurrencies(): List<String> {
        val data = (ServiceLocator.create(ServiceKeys.FAST_PAYMENT) as FastPaymentManager).descriptionNames
        // The spread turns the array of names into a List.
        return listOf(*data)
    }

    fun getHistory(): List<PurposeItem> {
        // A null purposes list becomes an empty list.
        return (ServiceLocator.create(ServiceKeys.FAST_PAYMENT) as FastPaymentManager).getResponse().purposes ?: emptyList()
    }
}
