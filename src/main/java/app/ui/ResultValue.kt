package app.ui

/**
 * Inline holder of either a value or a [TextDescriptor] failure marker;
 * an [ErrorResult] failure may carry a cause.
 */
@JvmInline
public value class ResultValue<out T>(private val value: Any?) {

    /**
     * Returns `true` if this instance represents a successful outcome.
     * In this case [isFailure] returns `false`.
     */
    public val isSuccess: Boolean get() = value !is TextDescriptor

    /**
     * Returns `true` if this instance represents a failed outcome.
     * In this case [isSuccess] returns `false`.
     */
    public val isFailure: Boolean get() = value is TextDescriptor

    public val isError: Boolean get() = value is ErrorResult

    @Suppress("UNCHECKED_CAST")
    public fun getOrNull(): T? = if (value is TextDescriptor) null else value as T

    @Suppress("UNCHECKED_CAST")
    public fun getOrThrow(): T {
        if (value !is TextDescriptor) return value as T
        val cause = (value as? ErrorResult)?.cause
        if (cause != null) throw cause
        throw IllegalStateException(
            MessageDecoder.decode(
                "",
                (BaseSeed.getSeedInt() xor 17463).toShort(),
                (BaseSeed.getSeedInt() xor 0x7d26).toShort()
            ) + value
        )
    }

    public fun exceptionOrNull(): Throwable? = (value as? ErrorResult)?.cause

    override fun toString(): String =
        if (value is ErrorResult) value.toString()
        else {
            val key = (ShiftSeed.getSeedInt() xor -15192).toShort().toInt()
            val reader = CodePointReader("")
            val chars = IntArray("".length)
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                chars[length] = codec.encodeChar(key + length + codec.decodeChar(codePoint))
                length++
            }
            String(chars, 0, length) + value + ')'
        }

    public companion object {
        private val NULL_SENTINEL: TextDescriptor = TextDescriptor()

        internal val nullInstance: Any get() = NULL_SENTINEL
    }
}
