/*
 * Forwards a pre-cheque payment info response to ChequeActivity: invoking the handler calls
 * sendResponse, which starts the activity with the owning fragment's context, the fixed value 2
 * and the response.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.cheque.data.PreChequePaymentInfoResponse

internal class ChequeResponseHandler(
    private val owner: ChequeFragment
) : (PreChequePaymentInfoResponse) -> Unit {
    /**
     * Lets the handler be passed wherever a (PreChequePaymentInfoResponse) -> Unit callback is
     * expected.
     */
    override fun invoke(
        preChequePaymentInfoResponse: PreChequePaymentInfoResponse
    ) {
        sendResponse(preChequePaymentInfoResponse)
    }

    fun sendResponse(
        preChequePaymentInfoResponse: PreChequePaymentInfoResponse
    ){
        ChequeActivity.start(
            owner.context,
            2,
            preChequePaymentInfoResponse,
        )
    }
}
