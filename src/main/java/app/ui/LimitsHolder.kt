/*
 * Holds fixed integer limit constants and two values computed once when the object is first used.
 * The init block builds text from transformed code points and reads bound from a decrypted string.
 */
package app.ui

object LimitsHolder {
    const val LIMIT_MINUS_ONE = -1
    const val LIMIT_MAX = Int.MAX_VALUE
    const val LIMIT_ZERO = 0
    const val LIMIT_MINUS_TWO = -2
    const val LIMIT_MINUS_THREE = -3

    @JvmField
    val text: String
    val bound: Int
        get() = field

    init {
        // Decode the text constant one code point at a time
        val seed = (BitMixer.getSeedInt() xor -17824).toShort()
        // The array has one slot per input character, and each loop pass fills one slot.
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val savedChar = cursor.nextChar()
            val code = CodeStrategy.forCode(savedChar)
            val shift = code.computeShift(savedChar)
            // Each code point combines twice the seed, its position and a per-character shift.
            codes[index] = code.transform(seed + seed + index + shift)
            index++
        }
        // Only the first index slots, the ones the loop filled, form the string.
        text = String(codes, 0, index)

        // resolveInt receives the arguments 64, 1 and 2147483646.
        bound = BinaryUtils.decryptString(
            "",
            (SeedSource.getSeedInt() xor -3934).toShort(),
            (SeedSource.getSeedInt() xor -10359).toShort()
        ).resolveInt(64, 1, 2147483646)
    }

}
