/*
 * Holds a card number and expiry month and year as strings; toString joins them in that order,
 * with label pieces rebuilt on each call from character cursors, codec shifts and keys taken from
 * seed and random sources.
 */
package app.ui

data class CardDetails(
    val number: String,
    val expireMonth: String,
    val expireYear: String
) {
    override fun toString(): String {
        val s1 = number
        val s2 = expireMonth
        val s3 = expireYear

        // The label pieces are kept encoded and decoded on every call
        val prefixKey = (SecureRandomSource.nextInt2() xor 0x7ee9).toShort().toInt()
        // Each prefix character becomes its decoded code plus three times the key plus its
        // position, so the shift grows by one per character.
        val prefixChars = IntArray("".length)
        val prefixCursor = CharCursor("")
        var prefixLength = 0
        while (prefixCursor.hasNext()) {
            val code = prefixCursor.next()
            val codec = CharCodec.of(code)
            prefixChars[prefixLength] = codec.encode(prefixKey * 3 + prefixLength + codec.decode(code))
            prefixLength++
        }

        var combined = (String(prefixChars, 0, prefixLength) + s1)
        combined = (combined + ResourceUtils.decodeString("", (SeedGenerator.getSeedInt() xor 0x4192).toShort()))
        combined = (combined + s2)
        combined = (combined + StringDecoder.decryptSecond("", (SecureRandomSource.nextInt2() xor 0xca4).toShort()))
        combined = (combined + s3)

        val suffixKey = (SeedGenerator.getSeedInt() xor 0x73a1).toShort().toInt()
        val suffixChars = IntArray("".length)
        val suffixCursor = CharCursor("")
        var suffixLength = 0
        while (suffixCursor.hasNext()) {
            val code = suffixCursor.next()
            val codec = CharCodec.of(code)
            // The suffix subtracts instead: with key 5 the first three characters are shifted down
            // by 5, 6 and 7.
            suffixChars[suffixLength] = codec.encode(codec.decode(code) - (suffixKey + suffixLength))
            suffixLength++
        }
        combined = (combined + String(suffixChars, 0, suffixLength))

        return combined
    }
}
