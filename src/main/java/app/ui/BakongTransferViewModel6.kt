/*
 * Backs a Bakong transfer screen with LiveData for the chosen bank, account name, KHR favourite
 * accounts, status dialog and submit state. Both submit paths pass one shared BankCodeListener to
 * the inherited repository. canSubmit checks the combined form state before submission, and
 * classifyAmount rates an amount against a minimum and maximum.
 */
package app.ui

import android.app.Application

import androidx.lifecycle.MutableLiveData

import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongConditionData
import kh.com.ucb.ebank.mobilebanking.room.BakongBankCodeInfo
import kh.com.ucb.ebank.mobilebanking.transfer.data.CurrencyEnumType

import kotlin.Triple

class BakongTransferViewModel6(application: Application) : BakongBaseViewModel(application) {
    val bankCodes = MutableLiveData<List<BakongBankCodeInfo>>(listOf())
    /**
     * Placeholder with an empty bank code, so canSubmit stays false until a real bank is chosen.
     */
    val selectedBank = MutableLiveData(
        BakongBankCodeInfo("", "", "", "", false)
    )
    val accountName = MutableLiveData("")
    /**
     * The companion getAccounts returns this same list object, so callers that change it change
     * this view model's state.
     */
    private val favoriteAccounts = mutableListOf<FavoriteAccountBean>()

    var filteredAccounts = MutableLiveData<List<FavoriteAccountBean>?>(null)
    lateinit var transferHelper: FavoriteAccountRepository
    var statusLiveData = MutableLiveData<Triple<Boolean, String, Int>>()
    var submitting = MutableLiveData<Boolean>()
    var channel = ""
    var isEnabled = false

    private val listener = BankCodeListener(this)

    override fun submitTransfer() {
        getIsShowProgress().value = true
        // Both branches report to the same listener: success hands the returned index to
        // createHandler, failure falls back to pingServer.
        transferRepository.onProgressUpdate(3) { success, index ->
            if (success) {
                repository?.createHandler(index, listener)
            } else {
                repository?.pingServer(listener)
            }
        }
    }

    fun requestLocalBankCondition(bankCode: String, ciftpChannel: String) {
        val param = BakongConditionData()
        param.ciftpChannel = ciftpChannel
        // A null account name is sent as an empty string. The channel is stored before transfer
        // runs.
        param.addLocalBankParams(bankCode, accountName.value ?: "")
        channel = ciftpChannel
        transfer(param)
    }

    fun requestBankDetails() {

        // Does nothing while no bank is selected; the handler receives this view model and the
        // selected bank.
        selectedBank.value?.let {
            verifyPayee(it.getBankCode(), BakongTransferResponseHandler2(this@BakongTransferViewModel6, it))
        }

    }

    fun postStatus(msg: String, status: DialogStyle) {
        // The first element is always true, marking a dialog to show, followed by the message and
        // the style's code.
        statusLiveData.value = Triple(true, msg, status.getCode())
    }

    override fun canSubmit(): Boolean {
       // True only when every condition holds, including loading being true and a reference being
       // present once validated. Example: amount 50 with remark equal to the KHR currency string
       // blocks submission, and so does amount 150 with a zero available balance.
       return !(selectedAccount.value?.account.isNullOrEmpty() ||
                (selectedBank.value?.getBankCode().isNullOrEmpty()) ||
                accountName.value.isNullOrEmpty() ||
                (selectedAccount.value?.money?.availableBalance ?: 0).toDouble() <= 0 ||
                (total.value ?: 0.0) <= 0 ||
                (payeeName.value.isNullOrEmpty()) ||
                (validated.value == true && reference.value.isNullOrEmpty()) ||
                loading.value != true ||
                ((amount.value ?: 0.0) < 100 && remark.value == CurrencyEnumType.KHR.currencyString))
    }

    fun loadAccountInfo() {
        transferHelper.loadAccounts(listener = ItemsLoadCallback(this))
    }

    fun containsAccount(account: String): Boolean {
        // Requires both the account number and the KHR currency code to match.
        return favoriteAccounts.any { it.getAccountNumber() == account && it.getCurrency() == TransferType2.KHR.getCurrencyCode() }
    }

    fun filterKhrAccounts() {
        val khrAccounts = favoriteAccounts.filter { it.getCurrency() == TransferType2.KHR.getCurrencyCode() }
        if (khrAccounts.isNotEmpty()) {
            // Both branches publish a list, never null. An empty list means no KHR accounts, while
            // null comes only from clearAccounts.
            filteredAccounts.value = khrAccounts
        } else {
            filteredAccounts.value = listOf()
        }
    }

    fun clearAccounts() {
         filteredAccounts.setValue(null)
         favoriteAccounts.clear()
    }


    fun classifyAmount(amount: Double, min: Double, max: Double): DialogStyle {
        return when {
            // A zero amount or bound yields NONE. Example: min 100, max 1000 gives IN_RANGE for
            // 1000 (bounds inclusive), ABOVE_MAX for 1001, and NONE for 50.
            amount == 0.0 || min == 0.0 || max == 0.0 -> DialogStyle.NONE
            amount > max -> DialogStyle.ABOVE_MAX
            amount in min..max -> DialogStyle.IN_RANGE
            else -> DialogStyle.NONE
        }
    }

    companion object {
        fun getAccounts(viewModel: BakongTransferViewModel6): MutableList<FavoriteAccountBean> = viewModel.favoriteAccounts
    }
}
