/*
 * Predicate reporting whether a response's customer is flagged as cheque VIP; a missing
 * customerInfo or a null flag yields false.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.cheque.data.PreChequePaymentInfoResponse

internal object ChequeVipCheck : Function1<PreChequePaymentInfoResponse, Boolean> {
    override fun invoke(preChequePaymentInfoResponse: PreChequePaymentInfoResponse): Boolean =
        preChequePaymentInfoResponse.customerInfo?.isChequeVIP ?: false
}
