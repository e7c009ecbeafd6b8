package app.ui

import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferResponse

/**
 * Formats the transaction date of a Bakong transfer response, falling back to a
 * fixed default string when the date is missing or cannot be converted.
 */
internal object TransactionDateFormatter : Function1<BakongTransferResponse, String> {
    override fun invoke(response: BakongTransferResponse): String {
        // Decodes the default string
        val key = (CipherSeed.value() xor 0xffffe626.toInt()).toShort().toInt()
        val codes = IntArray("\"".length)
        val reader = CodePointReader("\"")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.of(codePoint)
            codes[index] = codec.fromCode(codec.toCode(codePoint) - (key + key + key + index))
            index++
        }
        var transactionDate = String(codes, 0, index)

        try {
            if (response.transactionDate != null && response.transactionDate?.length!! > 0) {
                transactionDate = DateFormatter.formatDate(
                    DateFormatter.parseDate(response.transactionDate)
                )
            }
        } catch (_: Exception) {
        }

        return transactionDate
    }
}
