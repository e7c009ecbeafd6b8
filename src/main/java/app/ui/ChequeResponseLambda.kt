/*
 * When invoked, opens ChequeActivity from the owning fragment's context, passing 3 and the
 * received payload.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.cheque.data.PreChequePaymentInfoResponse

internal class ChequeResponseLambda(private val owner: ChequeFragment) : (PreChequePaymentInfoResponse) -> Unit {
    override fun invoke(payload: PreChequePaymentInfoResponse) {
        ChequeActivity.start(owner.context, 3, payload)
    }
}
