/*
 * Turns a transfer response's transaction date into display text by parsing it and formatting it
 * again.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferResponse

object TransactionDateExtractor : (BakongTransferResponse) -> String {
    override fun invoke(response: BakongTransferResponse): String {
        // This fallback is returned when the date is null or empty, or when parsing or formatting
        // throws an exception, since the catch block leaves it unchanged.
        var transactionDate = lui.kz("<", (Zq.Tz() xor 0xffffcdd0.toInt()).toShort(), (Zq.Tz() xor 0xffff83e3.toInt()).toShort())
        try {
            if (response.transactionDate?.length ?: 0 > 0) {
                transactionDate = response.transactionDate?.let { DateFormatter.format(DateFormatter.parse(it)) }.toString()
            }
        } catch (e: Exception) {}
        return transactionDate
    }
}
