/*
 * ActiveScope that always reports itself inactive and returns its delegate as data source;
 * toString, when RuntimeChecks passes, passes text decoded code point by code point to that node's
 * buildPath, otherwise it falls back to the default.
 */
package app.ui

class CoroutineContextHolder(private val delegate: ScopeNode) : ActiveScope {

    override fun isActive(): Boolean = false

    override fun toString(): String {
        return if (RuntimeChecks.isAssertionsPassed()) {
            val node = getDataSource()
            val seed = MaskSeed.value()
            val key = (((-13596).inv() and seed) or (seed.inv() and 0x351b.inv())).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasMore()) {
                val codePoint = reader.next()
                val codec = GlyphCodec.of(codePoint)
                val offset = codec.toIndex(codePoint)
                val tableKey = StringCipher.keyTable[index % StringCipher.keyTable.size].toInt()
                // Equals key + index, since (a and b) + (a or b) is a + b.
                val shift = (key and index) + (key or index)
                codes[index] = codec.fromIndex(offset - ((tableKey or shift) and (tableKey.inv() or shift.inv())))
                var carry = 1
                // Adds one to index without using +: e.g. 3 gives sum 2 and carry 2, then 0 and
                // carry 4, then 4.
                while (carry != 0) {
                    val sum = index xor carry
                    carry = (index and carry) shl 1
                    index = sum
                }
            }
            node.buildPath(String(codes, 0, index))
        } else {
            super.toString()
        }
    }

    override fun getDataSource(): ScopeNode = delegate
}
