package app.ui

/**
 * Packs two 30-bit values into a Long: the low value in bits 0..29 and the high value in bits 30..59.
 */
object PackedLong {
    fun withLowBits(packed: Long, low: Int): Long {
        return PackedLong.andNot(packed, 0x3fffffffL) or low.toLong()
    }
    inline fun andNot(a: Long, b: Long) = a and b.inv()
    fun <T : Any?> unpack(i: Long, unpacked: (a: Int, b: Int) -> T) =
        unpacked((i and 0x3fffffffL).toInt(), ((i and 0x0fffffffc0000000L) shr 30).toInt())
    // 2 when bit 61 is set, otherwise 1
    fun tagSize(i: Long): Int = if ((i and 0x2000000000000000L) != 0L) 2 else 1
    inline fun withHighBits(packed: Long, high: Int): Long {
        val low = andNot(packed, 0x0fffffffc0000000L)
        val highShifted = high.toLong() shl 30
        return low or highShifted
    }
}
