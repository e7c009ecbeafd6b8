/*
 * Wraps a value that is either a Segment or a shared sentinel; unboxChecked throws
 * IllegalStateException for the sentinel and otherwise casts.
 */
package app.ui

@JvmInline
value class InlineValue<S : Segment<S>>(private val value: Any?) {
    val isSentinel: Boolean
        get() = value === Sentinel.sentinelValue

    @Suppress("UNCHECKED_CAST")
    fun unboxChecked(): S {
        if (value === Sentinel.sentinelValue) {
            error(PairCipher.decode("", (SecondarySeed.value() xor -1102).toShort(), (SecondarySeed.value() xor -18391).toShort()))
        }
        return value as S
    }
}
