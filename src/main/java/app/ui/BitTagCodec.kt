package app.ui

object BitTagCodec {
    private const val VALUE_MASK = 536870911
    private const val TAG_ONE = 1
    private const val TAG_ZERO = 0
    private const val TAG_SHIFT = 29
    private const val MAX_VALUE = 536870911
    private const val TAG_TWO = 2

    @JvmField
    val codec: CurrencySymbol

    init {
        // Decodes the stored constant code point by code point
        val key = (RandomSource3.nextInt3() xor 0xffffd212.toInt()).toShort()
        val encoded = ""
        val codePoints = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNextCodePoint()) {
            val codePoint = reader.nextCodePoint()
            val mapper = CharMapper.forCodePoint(codePoint)
            codePoints[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (index xor key.toInt()))
            index++
        }
        codec = CurrencySymbol(String(codePoints, 0, index))
    }

    // The tag sits in the bits above bit 29, the value in the lower 29 bits
    private fun tagOf(packed: Int): Int = packed shr 29

    private fun pack(tag: Int, value: Int): Int = (tag shl 29) + value

    private fun valueOf(packed: Int): Int = packed and 536870911
}
