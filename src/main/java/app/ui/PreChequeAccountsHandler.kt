/*
 * Callback for the loaded account list. It selects the first account, or a default Account when
 * the list is empty, and then opens the to-account dialog.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.cheque.data.PreChequePaymentInfoResponse.Account

internal class PreChequeAccountsHandler(
    private val owner: ChequePaymentFragment2,
) : (List<Account>?) -> Unit {
    override fun invoke(it: List<Account>?) {
        onAccountsLoaded(it)
    }

    fun onAccountsLoaded(accounts: List<Account>?) {
        // A null list throws here through !!, before the dialog is shown.
        ChequePaymentFragment2.viewModelOf(owner)
            .selectedAccount.value = accounts!!.firstOrNull() ?: Account()

        owner.showToAccountDialog(accounts)
    }
}
