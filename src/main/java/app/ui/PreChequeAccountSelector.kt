/*
 * Forwards an account picked for cheque payment to ChequePaymentFragment.showAccountInfo.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.cheque.data.PreChequePaymentInfoResponse

internal class PreChequeAccountSelector(private val owner: ChequePaymentFragment) :
    (PreChequePaymentInfoResponse.Account?) -> Unit {
    override fun invoke(p1: PreChequePaymentInfoResponse.Account?) {
        onAccountPicked(p1)
    }

    fun onAccountPicked(account: PreChequePaymentInfoResponse.Account?) {
        // A null account throws NullPointerException here, so callers must pass a non-null
        // account.
        owner.showAccountInfo(account!!)
    }
}
