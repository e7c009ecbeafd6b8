/*
 * Opens ChequeActivity with the owning fragment's context, 0 and the pre-cheque payment info
 * response it is given.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.cheque.data.PreChequePaymentInfoResponse

internal class ChequeWithdrawLambda(
    private val owner: ChequeFragment,
) : (PreChequePaymentInfoResponse) -> Unit {
    /**
     * The function call only forwards to handleResponse.
     */
    override fun invoke(response: PreChequePaymentInfoResponse) {
        handleResponse(response)
    }

    fun handleResponse(response: PreChequePaymentInfoResponse) {
        ChequeActivity.start(owner.context, 0, response)
    }
}
