/*
 * Converts between millisecond and nanosecond counts. It also holds two CurrencySymbol constants
 * that are built once, when the object is initialised. Both symbols are decoded in the init block
 * from encoded text, so INFINITE and NEVER are ready before any caller reads them.
 */
package app.ui

object Durations {
    private const val MAX_DURATION_RAW = Long.MAX_VALUE / 2
    private const val SAFE_MAX_MILLIS = Long.MAX_VALUE / 1_000_000L
    private const val NANOS_PER_MILLI = 1_000_000L

    private val infinite: CurrencySymbol
    private val never: CurrencySymbol

    val INFINITE: CurrencySymbol
        get() = infinite
    val NEVER: CurrencySymbol
        get() = never

    /**
     * Integer division truncates, so 1_999_999 ns gives 1 ms.
     */
    fun toMillis(value: Long): Long = value / NANOS_PER_MILLI

    fun toNanos(millis: Long): Long {
        // Zero and negative inputs give 0 instead of a negative nanosecond count.
        if (millis <= 0) return 0
        // Any input from 9_223_372_036_854 ms upward is clamped to Long.MAX_VALUE instead of being
        // multiplied.
        if (millis >= SAFE_MAX_MILLIS) return Long.MAX_VALUE
        return millis * NANOS_PER_MILLI
    }

    init {
        val shift = (SecondarySeed.value() xor 0x120b).toShort()
        val step = (SecondarySeed.value() xor 0x3979).toShort()
        val encoded = ""
        val decoded = IntArray(encoded.length)
        val reader = CodePointIterator(encoded)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val mapper = CharMapper.of(codePoint)
            // Each code point is shifted back, within its mapper's range, by (index * step) xor
            // shift.
            decoded[index] = mapper.fromOffset(mapper.toOffset(codePoint) - ((index * step) xor shift.toInt()))
            index++
        }
        infinite = CurrencySymbol(String(decoded, 0, index))
        never = CurrencySymbol(
            PairDecoder.decode(
                "",
                (SymbolSeed.value() xor -13854).toShort(),
                (SymbolSeed.value() xor -5853).toShort()
            )
        )
    }
}
