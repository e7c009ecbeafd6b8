/*
 * Passes a stop-cheque reason to the host fragment for display; a null reason throws
 * NullPointerException at the non-null assertion.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.cheque.data.PreChequePaymentInfoResponse

private class StopChequeReasonHandler(
    private val host: ChequePaymentFragment2,
) : (PreChequePaymentInfoResponse.StopChequeReason?) -> Unit {
    override fun invoke(reason: PreChequePaymentInfoResponse.StopChequeReason?) {
        host.showReasonText(reason!!)
    }
}
