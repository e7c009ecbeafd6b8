package app.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongConditionData
import kh.com.ucb.ebank.mobilebanking.transfer.data.CurrencyEnumType

class WalletTransferViewModel(app: Application) :
    BakongBaseViewModel(app) {

    val searchText = MutableLiveData("")

    private var accountsLiveData = MutableLiveData<List<FavoriteAccountBean>?>(null)

    private var accountList: MutableList<FavoriteAccountBean> = arrayListOf()


    fun setAccountsLiveData(liveData: MutableLiveData<List<FavoriteAccountBean>?>) {
        accountsLiveData = liveData
    }

    fun getAccountsLiveData() = accountsLiveData

    fun getAccountList() = accountList

    override fun canSubmit(): Boolean {
        val account: String = this.searchText.value.orEmpty()
        if (AccountTextUtils.isEmptyText(account)) {
            return false
        }
        if (selectedAccount.value == null) {
            return false
        }
        if (selectedAccount.value?.account.isNullOrEmpty()) {
            return false
        }
        if ((selectedAccount.value?.money?.availableBalance?.toDouble() ?: 0.0) <= 0.0) {
            return false
        }

        if ((total.value ?: 0.0) <= 0.0) {
            return false
        }

        if (payeeName.value.isNullOrEmpty()) {
            return false
        }

        if (validated.value == true && reference.value.isNullOrEmpty()) {
            return false
        }
        if (loading.value != true) {
            return false
        }

        return ((amount.value ?: 0.0) >= 100.0 ||
                remark.value != CurrencyEnumType.KHR.currencyString)
    }

    private lateinit var favoriteRepository: FavoriteAccountRepository

    fun setRepository(repository: FavoriteAccountRepository) {
        favoriteRepository = repository
    }

    fun loadAccounts() {
        favoriteRepository.loadAccounts(LoadCallbackImpl(this))
    }

    fun hasAccount(account: String): Boolean {
        return accountList.any { it.accountNumber == account && it.currency == AccountType.KHR.code }
    }

    fun filterKhrAccounts() {
        val khrAccounts = accountList.filter {
            it.currency == AccountType.KHR.code
        }
        if (khrAccounts.isNotEmpty()) {
            accountsLiveData.value = khrAccounts
        } else {
            accountsLiveData.value = emptyList()
        }
    }

    fun clearAccounts() {
        accountsLiveData.value = null
        accountList.clear()
    }

    fun submitTransfer2() {
        val params = BakongConditionData()
        params.addWalletParams(searchText.value.orEmpty())
        params.ciftpChannel = TextDecoder.decodePair(
            "",
            (OffsetSource.value() xor 0x5007).toShort(),
            (OffsetSource.value() xor 0x2a39).toShort()
        )
        transfer(params)
    }

    companion object {
        @JvmStatic
        fun getAccountList(viewModel: WalletTransferViewModel) = viewModel.accountList
    }
}
