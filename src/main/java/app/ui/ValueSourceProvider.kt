/*
 * A FlowProvider that returns CollectionCollector.just(FlowEvent.START) whatever source it is
 * given. Its string form is rebuilt at run time by decodeString.
 */
package app.ui

class ValueSourceProvider: FlowProvider {
    override fun observe(source: ReadableValue<Int>): ValueFlow<FlowEvent> {
        return CollectionCollector.just(FlowEvent.START)
    }

    override fun toString(): String {
        val key = (KeySeed.current() xor 0x5ae).toShort().toInt()
        // Each code point is shifted up by twice the key plus its index. With key 3, the code
        // point at position 2 gains 8.
        return decodeString("") { index, value -> key + key + index + value }
    }

    // Rebuilds an encoded string code point by code point.
    private inline fun decodeString(encoded: String, transform: (index: Int, value: Int) -> Int): String {
        // The final String call drops any slots past index that surrogate pairs leave unused.
        val codes = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = GlyphCodec.of(codePoint)
            codes[index] = codec.encode(transform(index, codec.decode(codePoint)))
            index++
        }
        return String(codes, 0, index)
    }
}
