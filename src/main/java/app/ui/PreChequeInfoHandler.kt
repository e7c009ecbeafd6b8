/*
 * A one-argument callback that takes a PreChequePaymentInfoResponse and starts ChequeActivity with
 * the host fragment's context, the value 1 and that response. invoke simply delegates to
 * handleResponse.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.cheque.data.PreChequePaymentInfoResponse
import kotlin.jvm.internal.Lambda

internal class PreChequeInfoHandler(private val host: ChequeFragment) :
    Lambda<Unit>(1), Function1<PreChequePaymentInfoResponse, Unit> {

    fun handleResponse(response: PreChequePaymentInfoResponse) {
        ChequeActivity.start(host.context, 1, response)
    }

    override fun invoke(response: PreChequePaymentInfoResponse) = handleResponse(response)
}
