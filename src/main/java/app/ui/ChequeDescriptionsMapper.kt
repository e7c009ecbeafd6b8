/*
 * Maps a PreChequePaymentInfoResponse to its list of cheque descriptions, returning an empty list
 * when the response has none.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.cheque.data.PreChequePaymentInfoResponse

internal object ChequeDescriptionsMapper
    : Function1<
        PreChequePaymentInfoResponse,
        List<PreChequePaymentInfoResponse.ChequeDescription>
        > {

    override fun invoke(
        response: PreChequePaymentInfoResponse
    ): List<PreChequePaymentInfoResponse.ChequeDescription> {

        return response.chequeDescriptions ?: emptyList()
    }
}
