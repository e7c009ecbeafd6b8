/*
 * Holds the form state of a Bakong transfer screen as LiveData and turns it into a transfer
 * request. Customer info flows through switchMap into the account list, and from there into the
 * selected account, which the currency check, the submit gate and sendTransfer all read.
 * refreshAccounts and requestTransfer go through the repository created in init, passing callbacks
 * that take this view model. A plain payee list, also reachable through the companion, backs the
 * payee lookup, filter and clear methods.
 */
package app.ui

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import java.util.Locale
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongConditionData
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.CheckBakongPayeeInfoResponse
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.GetCustomerBakongInfoResponse
import kh.com.ucb.ebank.mobilebanking.transfer.data.CurrencyEnumType

class BakongTransferViewModel4(application: Application) : BaseTransferViewModel<BakongTransferRepository>(application) {

    val inputText = MutableLiveData("")
    /**
     * Set by updateCurrencyMatch; it starts true, so the form shows a match before any comparison
     * has run.
     */
    val currencyMatches = MutableLiveData(true)
    val balance = MutableLiveData(0.0)
    val amount = MutableLiveData(0.0)
    val termsAccepted = MutableLiveData(true)
    val currency = MutableLiveData("")
    val note = MutableLiveData("")
    val customerInfo = MutableLiveData<GetCustomerBakongInfoResponse>()
    val payeeInfo = MutableLiveData<CheckBakongPayeeInfoResponse>()
    val canSubmit = MutableLiveData(false)
    val accounts: LiveData<List<GetCustomerBakongInfoResponse.Account>?>
    val selectedAccount: MutableLiveData<GetCustomerBakongInfoResponse.Account?>

    lateinit var favoriteRepository: FavoriteAccountRepository
    val selectedPayee = MutableLiveData<FavoritePayee?>(FavoritePayee())
    /**
     * Null after clearInput; after filterPayeesByCurrency it holds a list, empty when no Bakong
     * payees exist.
     */
    var filteredPayees: MutableLiveData<List<FavoriteAccountBean>?> = MutableLiveData<List<FavoriteAccountBean>?>(null)
    var isLoading: Boolean = false

    /**
     * Read by hasPayee, getPayee and the filter, and emptied by clearInput; the companion hands
     * out this same list.
     */
    val payees: MutableList<FavoriteAccountBean> = ArrayList<FavoriteAccountBean>()

    init {
        // Each new customerInfo value is mapped by AccountListMapper into a fresh accounts source.
        accounts = customerInfo.switchMap(AccountListMapper())

        // androidx switchMap returns a MediatorLiveData, which is a MutableLiveData, so the cast
        // succeeds; every new accounts list swaps in whatever AccountToLiveData returns for it.
        selectedAccount =
            accounts.switchMap(AccountToLiveData) as MutableLiveData<GetCustomerBakongInfoResponse.Account?>

        val bakongTransferRepository: BakongTransferRepository = BakongTransferRepository()
        // The repository reports API errors back to this view model before it is stored as the
        // shared repository.
        bakongTransferRepository.setIapiErrorListener(this)
        repository = bakongTransferRepository
    }

    fun refreshAccounts() {
        isShowProgress.setValue(true)
        if (repository != null) {
            repository?.onError(CustomerBakongInfoCallback(this))
        }
    }

    fun updateCurrencyMatch() {
        // Both sides are upper-cased with Locale.ROOT and null becomes empty, so "usd" against an
        // account in "USD" matches, and with no currency and no account the result is also true.
        val input = currency.getValue()?.uppercase(Locale.ROOT) ?: ""
        val selectedCurrency = selectedAccount.getValue()?.money?.currency?.uppercase(Locale.ROOT) ?: ""

        currencyMatches.setValue(input == selectedCurrency)
    }

    fun requestTransfer() {
        val data = BakongConditionData()
        // The typed input goes into the condition data with the fixed arguments 2 and an empty
        // string.
        data.addTrueMoneyParams(inputText.getValue().orEmpty(), 2, "")
        sendTransfer(data)
    }

    private fun sendTransfer(data: BakongConditionData) {
        isShowProgress.setValue(true)
        if (repository != null) {
            val selectedAcc = selectedAccount.getValue()?.account.orEmpty()
            val amt = amount.getValue() ?: 0.0
            val cur = currency.getValue().orEmpty()
            // The key is the selected account's currency upper-cased, empty when no account is
            // selected; a missing amount is sent as 0.0.
            val key = selectedAccount.getValue()?.money?.currency?.uppercase(Locale.ROOT).orEmpty()

            repository?.confirmTransfer(
                data,
                "",
                amt,
                cur,
                selectedAcc,
                key,
                BakongPayeeCallback(
                    this
                )
            )
        }
    }

    fun updateCanSubmit() {
        canSubmit.setValue(computeCanSubmit())
    }

    /**
     * Checks run in order and the first failing one returns false.
     */
    private fun computeCanSubmit(): Boolean {
        // 1) input not empty
        if (AccountTextUtils.isEmptyText(inputText.getValue().orEmpty())) return false

        // 2) selected account exists and available balance > 0
        if (selectedAccount.getValue()?.account.isNullOrEmpty()) return false

        // A missing account or balance counts as 0.0 and so fails the check.
        val accBalance = selectedAccount.getValue()?.money?.availableBalance?.toDouble() ?: 0.0
        if (accBalance <= 0) return false

        // 3) balance > 0
        val payeeBalance = balance.getValue() ?: 0.0
        if (payeeBalance <= 0) return false

        // 4) terms accepted
        if (termsAccepted.getValue() != true) return false

        // 5) local amount check (if local currency => amount >= 100)
        val amt = amount.getValue() ?: 0.0
        val isLocal = currency.getValue() == CurrencyEnumType.KHR.getCurrencyString()
        // Example: KHR with amount 50 fails, KHR with 100 passes, and USD with 50 passes because
        // the minimum applies only to KHR.
        if (!(amt >= 100 || !isLocal)) return false

        return true
    }

    fun hasPayee(accountNumber: String): Boolean {
        for (p in payees) {
            // String equals is null-safe here; both the number and the Bakong account type must
            // match.
            if (p.accountNumber.equals(accountNumber) && p.accountType == AccountType.BAKONG.code()) return true
        }
        return false
    }

    // The saved Bakong payee with this number, as the form shows it.
    fun getPayee(accountNumber: String): FavoritePayee? =
        payees.find { it.accountNumber == accountNumber && it.accountType == AccountType.BAKONG.code() }?.let { payee ->
            favset {
                // The found payee is marked as booked and its number and alias are copied into the
                // form value.
                bookedPayee = true
                favoriteCardNo = payee.accountNumber
                favoriteNickName = payee.alias
            }
        }

    fun updateTermsAccepted() {
        // Always sets true, whatever the earlier value was.
        termsAccepted.value = true
    }

    fun filterPayeesByCurrency() {
        val filtered: MutableList<FavoriteAccountBean> = ArrayList<FavoriteAccountBean>()
        for (p in payees) {
            if (p.accountType == AccountType.BAKONG.code()) filtered.add(p)
        }
        // The result is never null, unlike the null that clearInput sets.
        filteredPayees.setValue(if (!filtered.isEmpty()) filtered else emptyList<FavoriteAccountBean>())
    }

    fun clearInput() {
        inputText.setValue("")
        filteredPayees.setValue(null)
        // After this, hasPayee returns false and getPayee returns null until the list is filled
        // again.
        payees.clear()
    }

    companion object {
        val EMPTY_TEXT: String = ""

        /**
         * Returns the live list itself, so any change made through it is seen by the view model.
         */
        fun getPayees(viewModel: BakongTransferViewModel4): MutableList<FavoriteAccountBean> {
            return viewModel.payees
        }
    }
}
