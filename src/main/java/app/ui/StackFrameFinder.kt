/*
 * Both methods capture the current stack with a fresh Exception and pass it to
 * TraceLocator.findCallSite with a string built per call. They differ only in how each code
 * point's offset is derived.
 */
package app.ui

class StackFrameFinder() {

    fun callerFrame(): StackTraceElement? {

        val exception = Exception()

        val key = (OverrideSource.nextInt() xor 0xd932).toShort()

        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // The offset is the key plus the position, so with key k, index 2 shifts by k + 2.
            codes[index] = codec.fromCode(key + index + codec.toCode(codePoint))
            index++
        }

        return TraceLocator.findCallSite(exception, String(codes, 0, index))
    }

    fun currentFrame(): StackTraceElement? {

        val exception = Exception()

        val key = (QuinarySource.nextInt() xor 0x1d16).toShort()
        val step = (QuinarySource.nextInt() xor 0x7bb5).toShort()

        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // The offset is position times step XORed with key; with index 3, step 2 and key 1, it
            // is 6 xor 1 = 7.
            codes[index] = codec.fromCode(((index * step) xor key.toInt()) + codec.toCode(codePoint))
            index++
        }

        return TraceLocator.findCallSite(exception, String(codes, 0, index))
    }
}
