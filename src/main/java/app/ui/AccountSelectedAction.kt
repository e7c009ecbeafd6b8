/*
 * Adapts account selection into a plain function callback that forwards each picked account to the
 * owning fragment for display.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.cheque.data.PreChequePaymentInfoResponse

internal class AccountSelectedAction(private val owner: ChequePaymentFragment2) :
    (PreChequePaymentInfoResponse.Account) -> Unit {
    override fun invoke(account: PreChequePaymentInfoResponse.Account) = onAccountSelected(account)

    fun onAccountSelected(account: PreChequePaymentInfoResponse.Account) {
        owner.showAccountInfo(account)
    }
}
