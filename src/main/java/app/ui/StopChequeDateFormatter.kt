/*
 * Turns a stop-cheque response's apply date-time into display text by parsing and reformatting it,
 * treating a null field as empty and returning an empty string on any exception.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.cheque.data.StopChequeApplyResponse

internal object StopChequeDateFormatter : (StopChequeApplyResponse) -> String {
    override fun invoke(response: StopChequeApplyResponse): String {
        return try {
            val parsed = DateFormatter.parseDate(
                response.stopChequeApplyDateTime.orEmpty()
            )
            DateFormatter.formatDate(parsed)
        } catch (e: Exception) {
            ""
        }
    }
}
