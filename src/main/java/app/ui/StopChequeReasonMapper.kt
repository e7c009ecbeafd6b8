/*
 * Extracts the stop-cheque reasons from a pre-payment info response, returning an empty list when
 * the response holds none, so callers always receive a list.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.cheque.data.PreChequePaymentInfoResponse

internal object StopChequeReasonMapper : Function1<PreChequePaymentInfoResponse, List<PreChequePaymentInfoResponse.StopChequeReason>> {
    override operator fun invoke(response: PreChequePaymentInfoResponse): List<PreChequePaymentInfoResponse.StopChequeReason> {
        return response.stopChequeReason ?: emptyList()
    }
}
