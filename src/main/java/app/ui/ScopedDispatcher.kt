/*
 * A dispatcher that runs no work itself. isDispatchNeeded returns false, so kotlinx.coroutines
 * does not route resumptions through dispatch. When dispatch is still called, it only switches on
 * the FlagContextElement that the context carries.
 */
package app.ui

import kotlin.coroutines.CoroutineContext

/**
 * Dispatcher that never needs to dispatch: dispatch only marks the
 * context's [FlagContextElement] as set and leaves the block to the caller.
 */
object ScopedDispatcher : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        // A context without FlagContextElement is rejected with UnsupportedOperationException, so
        // this dispatcher only works inside contexts that include that element.
        val element = context[FlagContextElement.KEY]
            ?: throw UnsupportedOperationException(
                StringCipher.decode(
                    "",
                    (ShiftSource.value() xor 21675).toShort(),
                    (ShiftSource.value() xor 0x4f22).toShort()
                )
            )
        // The block is neither run nor queued here; setting enabled is the only effect.
        element.enabled = true
    }

    override fun isDispatchNeeded(context: CoroutineContext): Boolean = false

    /**
     * Limiting parallelism is refused: this method always ends by throwing
     * UnsupportedOperationException, with the text built below as its message.
     */
    override fun limitedParallelism(parallelism: Int): CoroutineDispatcher {
        val mask = (SeedSource.value() xor 0xffffdccc.toInt()).toShort()
        val encoded = ""
        val codes = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var count = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            codes[count] = codec.fromIndex(mask + count + codec.toIndex(codePoint))
            count++
        }
        throw UnsupportedOperationException(String(codes, 0, count))
    }

    override fun toString(): String {
        val mask = (OffsetSource.value() xor 0x59d3).toShort()
        val step = (OffsetSource.value() xor 0x287b).toShort()
        val encoded = ""
        val codes = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var count = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            codes[count] = codec.fromIndex(codec.toIndex(codePoint) - ((count * step) xor mask.toInt()))
            count++
        }
        return String(codes, 0, count)
    }
}
