/*
 * Holds a fixed boolean for the ActiveScope contract and builds its text form at runtime. toString
 * decodes a head string, appends one of two decoded tails chosen by isActive, and closes with '}'.
 * getDataSource always returns null, so no backing node is exposed.
 */
package app.ui

internal class ActiveFlag(isActive: Boolean) : ActiveScope {
    private val isActive: Boolean

    override fun toString(): String {
        val headSeed = EchoSeed.value()
        val builder = StringBuilder(
            MaskDecoder.decode(
                "",
                ((headSeed or 0xffffcf84.toInt()) and (headSeed.inv() or (-12412).inv())).toShort(),
                (EchoSeed.value() xor 0xffffe412.toInt()).toShort()
            )
        )
        val extra: String
        // The tail depends on the flag: the true branch rebuilds text one code point at a time,
        // while the false branch delegates to RotateDecoder.
        if (isActive()) {
            val baseSeed = TideSeed.value()
            val base = ((baseSeed or 0xffffeb96.toInt()) and (baseSeed.inv() or (-5226).inv())).toShort().toInt()
            val stepSeed = TideSeed.value()
            val step = ((-28487).inv() and stepSeed or (stepSeed.inv() and 0x6f46.inv())).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val mapper = GlyphMapper.forCodePoint(codePoint)
                val code = mapper.codeOf(codePoint)
                // Each character's offset mixes a KeyTable entry, cycled by index modulo the table
                // size, with twice base plus index times step.
                val key = KeyTable.keys[index % KeyTable.keys.size].toInt()
                codes[index] = mapper.charOf((key xor (base + base + index * step)) + code)
                index++
            }
            // Only the first index entries are filled, so the string gets exactly that many codes.
            extra = String(codes, 0, index)
        } else {
            val firstSeed = PulseSeed.value()
            val secondSeed = PulseSeed.value()
            extra = RotateDecoder.decode(
                "",
                ((firstSeed or 0xffffd7a8.toInt()) and (firstSeed.inv() or (-10328).inv())).toShort(),
                ((-14793).inv() and secondSeed or (secondSeed.inv() and 0x39c8.inv())).toShort()
            )
        }
        return builder.append(extra).append('}').toString()
    }

    override fun isActive(): Boolean = isActive

    init {
        this.isActive = isActive
    }

    override fun getDataSource(): ScopeNode? = null
}
