/*
 * Returns the customer name from a pre-cheque payment info response, or an empty string when the
 * customer info or its name is null.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.cheque.data.PreChequePaymentInfoResponse

internal object CustomerNameExtractor : (PreChequePaymentInfoResponse) -> String {
    override fun invoke(t: PreChequePaymentInfoResponse): String =
        t.getCustomerInfo()?.customerName.orEmpty()
}
