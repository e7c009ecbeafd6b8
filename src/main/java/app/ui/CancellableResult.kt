/*
 * Pairs a value with a callback that takes a Throwable. As a data class, equality and copy cover
 * both fields, and toString interleaves runtime-decoded labels with them.
 */
package app.ui

data class CancellableResult(
    @JvmField val value: Any?,
    @JvmField val onCancellation: (Throwable) -> Unit
) {
    override fun toString() = buildString {
        val mixSeed = MixSeed.value()
        append(WordDecoder.decode("", (mixSeed xor 0x1E6F).toShort()))
        append(value)
        val xorSeed = XorSeed.value()
        val xorSeedStep = XorSeed.value()
        append(
            LabelDecoder.decode(
                "",
                (xorSeed xor 0x7D3A).toShort(),
                (xorSeedStep xor 0x4E2F).toShort()
            )
        )
        // This appends the function object itself, in its default string form.
        append(onCancellation)
        append(')')
    }
}
