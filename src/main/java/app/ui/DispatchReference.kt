/*
 * A three-argument function reference on ChannelSegmentHolder whose name and signature strings are
 * built when the object is first loaded; invoking it forwards all three arguments to
 * ChannelSegmentHolder.dispatch.
 */
package app.ui

import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl

internal object DispatchReference : FunctionReferenceImpl(
    3,
    ChannelSegmentHolder::class.java,
    StringTable.unshift("", (SeedVault.value() xor -16809).toShort()),
    run {
        val key = (SeedSource.value() xor -13760).toShort()
        val reader = CodePointReader("")
        val codePoints = IntArray("".length)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val glyphMap = GlyphMap.of(codePoint)
            val tableKey = StringTable.KEYS[index % StringTable.KEYS.size].toInt()
            codePoints[index] = glyphMap.codePointAt((tableKey xor (2 * key + index)) + glyphMap.positionOf(codePoint))
            index++
        }
        String(codePoints, 0, index)
    },
    0
), Function3<ChannelSegmentHolder<*>?, ContinuationCallback<*>?, Any?, Any?> {
    override fun invoke(p1: ChannelSegmentHolder<*>?, p2: ContinuationCallback<*>?, p3: Any?): Any? {
        dispatch(p1, p2, p3)
        // Function3 must yield a value while dispatch returns nothing, so Unit is returned
        // explicitly.
        return Unit
    }

    fun dispatch(
        p0: ChannelSegmentHolder<*>?,
        p1: ContinuationCallback<*>?,
        p2: Any?,
    ) {
        ChannelSegmentHolder.dispatch(p0, p1, p2)
    }
}
