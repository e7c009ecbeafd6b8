/*
 * Reacts to a chosen source account on the transfer screen. It writes the account number and
 * formatted available balance onto the from-account button, then resets the form and flags a
 * refresh.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.R
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.GetCustomerBakongInfoResponse

internal class AccountBalanceUpdater2(private val fragment: BakongTransferFragment) : (GetCustomerBakongInfoResponse.Account) -> Unit {
    override fun invoke(p1: GetCustomerBakongInfoResponse.Account) {
        updateBalance(p1)
    }

    fun updateBalance(selectedAccount: GetCustomerBakongInfoResponse.Account) {
        val binding = fragment.binding
        // A null account number is shown as an empty string.
        binding.btnTransferFromAccount.setErrorText(selectedAccount.account ?: "")
        // The hint is the available label followed by the amount-with-currency format. With no
        // money data, the amount is formatted from 0.0 and the currency slot is empty.
        fragment.binding.btnTransferFromAccount.setHint(
            "${fragment.getString(R.string.transfer_avaliable)}${
                String.format(
                    fragment.getString(R.string.text_amount_with_currency),
                    CurrencyFormatter.formatCurrency(selectedAccount.money?.availableBalance?.toDouble() ?: 0.0, selectedAccount.money?.currency),
                    selectedAccount.money?.currency ?: ""
                )
            }")
        fragment.resetFormFor()
        fragment.setRefreshPending(true)
    }
}
