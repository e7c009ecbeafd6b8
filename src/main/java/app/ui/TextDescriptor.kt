/*
 * Supplies a toString text rebuilt at runtime, where each code point is shifted up by shift XOR
 * its index; for example, index 1 with shift 6 adds 7.
 */
package app.ui

open class TextDescriptor {
    override fun toString(): String {
        val seed = GrainSeed.value()
        val shift = ((seed or 0x2349) and (seed.inv() or 9033.inv())).toShort().toInt()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val mapper = GlyphMapper.forCodePoint(codePoint)
            codes[index] = mapper.charOf((shift xor index) + mapper.codeOf(codePoint))
            index++
        }
        // Only the filled codes are used, so an empty source yields an empty string.
        return String(codes, 0, index)
    }
}
