/*
 * Gives a hidden receive helper that takes the next element from a FlowIterator. When the iterator
 * reports no more elements, it throws ClosedReceiveChannelException with a message built at call
 * time.
 */
package app.ui

import kotlinx.coroutines.channels.ClosedReceiveChannelException

object ChannelReceives {

    /**
     * Hidden deprecation keeps the method callable from already-compiled code but invisible to new
     * Kotlin source.
     */
    @Deprecated(level = DeprecationLevel.HIDDEN, message = "Since 1.3.0, binary compatibility with versions <= 1.2.x")
    suspend fun <T> receiveNext(iterator: FlowIterator<T>): T =
        if (!iterator.hasNext()) throw ClosedReceiveChannelException(closedMessage()) else iterator.next()

    // Decodes the message used when the channel is closed.
    private fun closedMessage(): String {
        val offsetSeed = MessageSeed.current()
        // Offset and shift are each derived from a MessageSeed value, cut to 16 bits by toShort
        // and widened back to Int.
        val offset = ((offsetSeed or 0xffffa9be.toInt()) and (offsetSeed.inv() or (-22082).inv())).toShort().toInt()
        val shiftSeed = MessageSeed.current()
        val shift = ((shiftSeed or 0xffffde05.toInt()) and (shiftSeed.inv() or (-8699).inv())).toShort().toInt()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // Each code point is decoded, reduced by the offset plus its position and by the
            // shift, then re-encoded with the same codec.
            codes[index] = codec.encode(codec.decode(codePoint) - (offset + index) - shift)
            index++
        }
        // Only the first index entries are used, one per code point read.
        return String(codes, 0, index)
    }
}
