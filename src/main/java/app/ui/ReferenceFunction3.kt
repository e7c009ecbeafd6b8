/*
 * Singleton three-argument function reference that casts its arguments and forwards them to
 * ChannelSegmentHolder.handleCallback, then returns Unit. FunctionReferenceImpl receives the
 * reference's name and signature, which the two private helpers below build at run time by
 * shifting each code point by key-derived amounts.
 */
package app.ui

import kotlin.jvm.internal.FunctionReferenceImpl

internal object ReferenceFunction3 : FunctionReferenceImpl(
    3,
    ChannelSegmentHolder::class.java,
    referenceName(),
    referenceSignature(),
    0
), (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The casts throw ClassCastException if the first argument is not a holder or the second
        // is not a callback.
        forwardInvoke(p1 as ChannelSegmentHolder<*>, p2 as ContinuationCallback<*>, p3)
        return Unit
    }

    fun forwardInvoke(
        holder: ChannelSegmentHolder<*>,
        callback: ContinuationCallback<*>,
        value: Any?
    ) {
        ChannelSegmentHolder.handleCallback<Any?>(holder, callback, value)
    }
}

// Decodes the referenced function's signature
private fun referenceSignature(): String {
    val base = (ShiftKeys.current() xor -7911).toShort()
    val step = (ShiftKeys.current() xor -6716).toShort()
    val reader = CodePointReader("")
    val decoded = IntArray("".length)
    var index = 0
    while (reader.hasMore()) {
        val codePoint = reader.next()
        val codec = GlyphCodec.forCodePoint(codePoint)
        // Each code point is raised by base, step and its position.
        decoded[index] = codec.encode(base + index + codec.decode(codePoint) + step)
        index++
    }
    return String(decoded, 0, index)
}

// Decodes the referenced function's name
private fun referenceName(): String {
    val mask = (OffsetKeys.current() xor -22300).toShort()
    val step = (OffsetKeys.current() xor -22626).toShort()
    val reader = CodePointReader("")
    val decoded = IntArray("".length)
    var index = 0
    while (reader.hasMore()) {
        val codePoint = reader.next()
        val codec = GlyphCodec.forCodePoint(codePoint)
        // Each code point is raised by its position times step, xor-ed with the mask.
        decoded[index] = codec.encode(((index * step) xor mask.toInt()) + codec.decode(codePoint))
        index++
    }
    return String(decoded, 0, index)
}
