package app.ui

import android.app.Application

import androidx.lifecycle.MutableLiveData

import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongConditionData
import kh.com.ucb.ebank.mobilebanking.room.BakongBankCodeInfo
import kh.com.ucb.ebank.mobilebanking.transfer.data.CurrencyEnumType

import kotlin.Triple

class BakongTransferViewModel6(application: Application) : BakongBaseViewModel(application) {
    private val bankCodes = MutableLiveData<List<BakongBankCodeInfo>>(listOf())
    private val selectedBank = MutableLiveData(
        BakongBankCodeInfo("", "", "", "", false)
    )
    private val accountName = MutableLiveData("")
    private val accounts = mutableListOf<FavoriteAccountBean>()

    private var filteredAccounts = MutableLiveData<List<FavoriteAccountBean>?>(null)
    private lateinit var transferHelper: FavoriteAccountRepository
    private var statusLiveData = MutableLiveData<Triple<Boolean, String, Int>>()
    private var submitting = MutableLiveData<Boolean>()
    private var channel = ""
    private var enabled = false

    fun getBankCodes(): MutableLiveData<List<BakongBankCodeInfo>> = bankCodes
    fun getSelectedBank(): MutableLiveData<BakongBankCodeInfo> = selectedBank
    fun getAccountName(): MutableLiveData<String> = accountName
    fun getFilteredAccounts(): MutableLiveData<List<FavoriteAccountBean>?> = filteredAccounts
    fun setFilteredAccounts(accounts: MutableLiveData<List<FavoriteAccountBean>?>) {
        filteredAccounts = accounts
    }

    fun setTransferHelper(transferHelper: FavoriteAccountRepository) {
        this.transferHelper = transferHelper
    }

    fun getTransferHelper(): FavoriteAccountRepository = transferHelper
    fun getStatusLiveData(): MutableLiveData<Triple<Boolean, String, Int>> = statusLiveData
    fun setStatusLiveData(live: MutableLiveData<Triple<Boolean, String, Int>>) {
        statusLiveData = live
    }

    fun setSubmitting(liveData: MutableLiveData<Boolean>) {
        submitting = liveData
    }

    fun getSubmitting(): MutableLiveData<Boolean> = submitting
    fun setChannel(channel: String) {
        this.channel = channel
    }

    fun getChannel(): String = channel
    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun isEnabled(): Boolean = enabled

    private val listener = BankCodeListener(this)

    override fun submitTransfer() {
        getIsShowProgress().value = true
        getTransferRepository()?.onProgressUpdate(status = 3, callback = { success, index ->
            if (success) {
                getRepository()?.createHandler(
                    responseIndex = index,
                    callback = listener
                )
            } else {
                getRepository()?.pingServer(
                    callback = listener
                )
            }
        })
    }

    fun requestLocalBankCondition(bankCode: String, ciftpChannel: String) {
        val param = BakongConditionData()
        param.ciftpChannel = ciftpChannel
        param.addLocalBankParams(bankCode, accountName.value ?: "")
        channel = ciftpChannel
        transfer(param)
    }

    fun requestBankDetails() {

        selectedBank.value?.let {
            verifyPayee(it.getBankCode(), BakongTransferResponseHandler2(this@BakongTransferViewModel6, it))
        }

    }

    fun postStatus(msg: String, status: DialogStyle) {
        statusLiveData.value = Triple(true, msg, status.getCode())
    }

    override fun canSubmit(): Boolean {
       return !(getSelectedAccount().value?.account.isNullOrEmpty() ||
                (selectedBank.value?.getBankCode().isNullOrEmpty()) ||
                accountName.value.isNullOrEmpty() ||
                (getSelectedAccount().value?.money?.availableBalance ?: 0).toDouble() <= 0 ||
                (getTotal().value ?: 0.0) <= 0 ||
                (getPayeeName().value.isNullOrEmpty()) ||
                (getValidated().value == true && getReference().value.isNullOrEmpty()) ||
                getLoading().value != true ||
                ((getAmount().value ?: 0.0) < 100 && getRemark().value == CurrencyEnumType.KHR.currencyString))
    }

    fun loadAccountInfo() {
        getTransferHelper().loadAccounts(listener = ItemsLoadCallback(this))
    }

    fun containsAccount(account: String): Boolean {
        return accounts.any { it.getAccountNumber() == account && it.getCurrency() == TransferType2.KHR.getCurrencyCode() }
    }

    fun filterKhrAccounts() {
        val khrAccounts = accounts.filter { it.getCurrency() == TransferType2.KHR.getCurrencyCode() }
        if (khrAccounts.isNotEmpty()) {
            filteredAccounts.value = khrAccounts
        } else {
            filteredAccounts.value = listOf()
        }
    }

    fun clearAccounts() {
         filteredAccounts.setValue(null)
         accounts.clear()
    }


    fun classifyAmount(amount: Double, min: Double, max: Double): DialogStyle {
        return when {
            amount == 0.0 || min == 0.0 || max == 0.0 -> DialogStyle.NONE
            amount > max -> DialogStyle.ABOVE_MAX
            amount in min..max -> DialogStyle.IN_RANGE
            else -> DialogStyle.NONE
        }
    }
}
