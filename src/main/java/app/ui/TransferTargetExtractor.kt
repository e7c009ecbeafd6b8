package app.ui

import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferResponse

/**
 * Extracts the display target of a Bakong transfer response.
 */
object TransferTargetExtractor : Function1<BakongTransferResponse, String> {

    /**
     * Returns the phone number or the transfer-in account, or a fallback text when that is empty.
     */
    override fun invoke(response: BakongTransferResponse): String {
        val raw = when (response.queryCondition) {
            5 -> response.phoneNumber.orEmpty()
            else -> response.transferInAccount.orEmpty()
        }

        return raw.ifEmpty {
            val key = KeyOffset.value()
            val shift = (5094 and key or (key.inv() and -5095)).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val shifter = CharShifter.forCodePoint(codePoint)
                codes[count] = shifter.fromValue(shift + shift + shift + count + shifter.toValue(codePoint))
                count++
            }
            String(codes, 0, count)
        }
    }
}
