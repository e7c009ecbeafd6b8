/*
 * Turns pre-cheque payment info into navigation by starting ChequeActivity from the fragment's
 * context with the value 4 and the response.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.cheque.data.PreChequePaymentInfoResponse

internal class ChequePaymentInfoHandler(
    private val fragment: ChequeFragment
) : Function1<PreChequePaymentInfoResponse, Unit> {
    override fun invoke(p1: PreChequePaymentInfoResponse) {
        onPaymentInfo(p1)
    }

    fun onPaymentInfo(data: PreChequePaymentInfoResponse) {
        ChequeActivity.start(fragment.getContext(), 4, data)
    }
}
