/*
 * Reads an integer from a CodeSelectionDialog's arguments each time it is invoked. Before the
 * lookup, the bundle key is rebuilt by shifting code points with a MaskSeed-derived value.
 */
package app.ui

/**
 * Reads an integer argument of a CodeSelectionDialog, or -1 when it is absent.
 */
internal class IntArgumentLambda(
    private val fragment: CodeSelectionDialog
) : () -> Int {
    override fun invoke(): Int {
        val args = fragment.arguments
        var result = -1
        if (args != null) {
            // Decodes the argument key.
            val seed = MaskSeed.value()
            val keySeed = (19848 and seed or (seed.inv() and -19849)).toShort().toInt()
            val encoded = ""
            // The array is sized by the string's char count, and String(decoded, 0, count) keeps
            // only the filled slots.
            val decoded = IntArray(encoded.length)
            val reader = CodePointReader(encoded)
            var count = 0
            while (reader.hasMore()) {
                val codePoint = reader.nextCodePoint()
                val mapper = CharMapper.of(codePoint)
                // Each code point is moved back in CharMapper's index space by twice the seed plus
                // its position. For example, with a seed of 3, the character at count 2 moves down
                // 8 places.
                decoded[count] = mapper.fromIndex(mapper.toIndex(codePoint) - (keySeed + keySeed + count))
                count++
            }
            val key = String(decoded, 0, count)
            if (args.containsKey(key)) {
                // This reads the arguments property again instead of using args; if it has become
                // null, the result stays -1.
                result = fragment.arguments?.getInt(key) ?: -1
            }
        }

        return result
    }
}
