/*
 * Supplies a transfer's description, and when that description is empty builds fallback text by
 * shifting each code point of a built-in string back by offsets derived from two MessageSalt
 * values.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferData

internal object BakongDescriptionExtractor : (BakongTransferData) -> String {
    override fun invoke(data: BakongTransferData): String {
        return data.description.ifEmpty {
            val seed = MessageSalt.value()
            val shift = ((seed or 0xfffff824.toInt()) and (seed.inv() or 2011)).toShort()
            val seed1 = MessageSalt.value()
            val offsetShift = ((16484 and seed1) or (seed1.inv() and -16485)).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            // Decodes the fallback text one code point at a time
            while (reader.hasMore()) {
                val codePoint = reader.nextCodePoint()
                val mapper = CharMapper.of(codePoint)
                // The amount subtracted grows with position, so at index 2 the offset drops by
                // shift + 2 + offsetShift before the mapper turns it back into a code point.
                codes[index] = mapper.fromOffset(mapper.toOffset(codePoint) - (shift + index) - offsetShift)
                index++
            }
            String(codes, 0, index)
        }
    }
}
