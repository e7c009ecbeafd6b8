package app.ui

import kh.com.ucb.ebank.mobilebanking.cheque.data.PreChequePaymentInfoResponse

/**
 * Keeps the active financial accounts of a response, or none when it has no account list.
 */
internal object AccountFilter : Function1<PreChequePaymentInfoResponse, List<PreChequePaymentInfoResponse.Account>> {
    override fun invoke(response: PreChequePaymentInfoResponse) =
        response.accounts?.filter { it.isInActive == false && it.isFinancial == true } ?: emptyList()
}
