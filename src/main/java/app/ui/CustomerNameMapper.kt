/*
 * Extracts the customer name from a pre-cheque payment response, giving an empty string when the
 * customer info or the name is null.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.cheque.data.PreChequePaymentInfoResponse

internal object CustomerNameMapper : (PreChequePaymentInfoResponse) -> String {
    override fun invoke(response: PreChequePaymentInfoResponse): String =
        response.customerInfo?.customerName.orEmpty()
}
