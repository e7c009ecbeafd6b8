/*
 * Decides whether the Bakong transfer form may be submitted by running a fixed series of checks on
 * the text input, the selected account, its balance, the total, the loading flag and an amount and
 * currency rule, returning false at the first check that fails.
 */
package app.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.GetCustomerBakongInfoResponse
import kh.com.ucb.ebank.mobilebanking.transfer.data.CurrencyEnumType

class BakongInputTransferViewModel(application: Application) : BakongBaseViewModel(application) {
    override fun canSubmit(): Boolean {
        val inputTextValue = inputText.value
        val string = inputTextValue ?: ""
        // A null input is treated as an empty string, so it fails here.
        if (TextChecks.isBlank(string)
        ) {
            return false
        }

        if (selectedAccount.value == null || (selectedAccount.value as GetCustomerBakongInfoResponse.Account?)?.account.isNullOrEmpty()
        ) {
            return false
        }
        val selectedAccountValue = selectedAccount.value as GetCustomerBakongInfoResponse.Account?
        val moneyValue = selectedAccountValue?.money
        val accountBalanceValue = moneyValue?.accountBalance
        // A missing money block or balance counts as 0.0, so the account fails the balance check.
        val accountBalance = accountBalanceValue?.toDouble() ?: 0.0
        if (accountBalance <= 0.0
        ) {
            return false
        }

        val totalValue = total.value as Double?
        val totalValue2 = totalValue ?: 0.0
        if (totalValue2 <= 0.0
        ) {
            return false
        }

        val loadingValue = loading.value
        if (loadingValue != true) {
            return false
        }
        val amountValue = amount.value as Double?
        val amountValue2 = amountValue ?: 0.0
        // The call is refused only for small amounts in KHR. For example, 50.0 with remark KHR
        // gives false, 50.0 with another remark gives true, and 150.0 gives true whatever the
        // remark.
        if (!(amountValue2 < 100.0) || remark.value != CurrencyEnumType.KHR.currencyString) {
            return true
        }
        return false
    }

    /**
     * Starts empty, so canSubmit returns false until text is entered.
     */
    val inputText = MutableLiveData<String>("")
}
