/*
 * When cheque payment accounts load, preselects the first as the source account and opens the
 * account picker with the full list.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.cheque.data.PreChequePaymentInfoResponse

internal class FirstAccountObserver(private val owner: ChequePaymentFragment2) : (List<PreChequePaymentInfoResponse.Account>) -> Unit {
    override fun invoke(p1: List<PreChequePaymentInfoResponse.Account>) {
        onAccountsLoaded(p1)
    }

    fun onAccountsLoaded(accounts: List<PreChequePaymentInfoResponse.Account>) {
        // An empty list sets a blank Account rather than null.
        ChequePaymentFragment2.viewModelOf(owner).sourceAccount.value = accounts.firstOrNull() ?: PreChequePaymentInfoResponse.Account()
        ChequePaymentFragment2.showAccountDialogFromCompanion(owner, accounts)
    }
}
