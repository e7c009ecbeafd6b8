/*
 * Maps a transfer response to payee text, returning the payee when it is non-empty and otherwise
 * building fallback text by shifting each code point of an encoded string.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferResponse

internal object PayeeExtractor : Function1<BakongTransferResponse, String?> {
    override fun invoke(response: BakongTransferResponse): String? {
        val payee = response.payee
        val result: String?
        if ((payee ?: "").length > 0) {
            result = response.payee
        } else {
            // decodes the built-in fallback text
            val seed = CipherSeed.value()
            val shift = ((seed or 0xfffff096.toInt()) and (seed.inv() or (-3946).inv())).toShort()
            val seed2 = CipherSeed.value()
            val mask = (((-9865).inv() and seed2) or (seed2.inv() and 0x2688.inv())).toShort()
            val codePoints = IntArray(")".length)
            val reader = CodePointReader(")")
            var index = 0
            while (reader.hasNext()) {
                val code = reader.next()
                val mapper = GlyphMapper.of(code)
                val offset = mapper.toOffset(code)
                // Adds index to shift without +: xor gives the carry-free sum and (sum and carry)
                // shl 1 the carries, looping until none remain.
                var sum = shift.toInt()
                var carry = index
                while (carry != 0) {
                    val partial = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = partial
                }
                // (a and b) + (a or b) equals a + b, so this is sum plus offset; the next line
                // adds mask the same way.
                val shifted = (sum and offset) + (sum or offset)
                codePoints[index] = mapper.fromOffset((shifted and mask.toInt()) + (shifted or mask.toInt()))
                index++
            }
            result = String(codePoints, 0, index)
        }
        return result
    }
}
