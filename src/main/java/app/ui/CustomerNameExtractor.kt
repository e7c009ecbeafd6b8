/*
 * Never yields null: a missing customerInfo or a null customerName both fall back to an empty
 * string when used as a plain function.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.cheque.data.PreChequePaymentInfoResponse

/**
 * Extracts the customer name from PreChequePaymentInfoResponse.
 */
object CustomerNameExtractor : Function1<PreChequePaymentInfoResponse, String> {
    override fun invoke(response: PreChequePaymentInfoResponse): String {
        return response.customerInfo?.customerName ?: ""
    }
}
