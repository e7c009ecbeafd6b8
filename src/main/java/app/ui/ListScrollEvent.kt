/*
 * Holds the arguments of one AbsListView scroll callback. Its toString builds a labelled dump:
 * each label is decoded at runtime from a seed value and a constant, and is followed by the field
 * it names.
 */
package app.ui

import android.widget.AbsListView

data class ListScrollEvent(
    val view: AbsListView,
    val scrollState: Int,
    val firstVisibleItem: Int,
    val visibleItemCount: Int,
    val totalItemCount: Int
) {
    override fun toString() = buildString {
        val xorSeed = XorSeed.value()
        append(
            PhraseDecoder.decodeWithStep(
                "",
                (xorSeed xor 0x1EFE).toShort(),
                (XorSeed.value() xor 0x41EC).toShort()
            )
        )
        append(view)

        val scrollKey = (ShiftSeed.value() xor 0xfffffe20.toInt()).toShort()
        // The array is sized by UTF-16 length, which bounds the code point count, so String(codes,
        // 0, index) reads only the filled slots.
        val scrollCodes = IntArray("".length)
        val scrollCursor = CodePointCursor("")
        var scrollIndex = 0
        while (scrollCursor.hasNext()) {
            val codePoint = scrollCursor.next()
            val shift = CharShift.of(codePoint)
            // Each code point moves by the key plus its position, using CharShift to map into a
            // code range and back, so equal characters at different positions come out different.
            scrollCodes[scrollIndex] = shift.fromCode(scrollKey + scrollIndex + shift.toCode(codePoint))
            scrollIndex++
        }
        append(String(scrollCodes, 0, scrollIndex))
        append(scrollState)

        val firstKey = (PadSeed.value() xor 0x2E78).toShort()
        val firstStep = (PadSeed.value() xor 0x25D5).toShort()
        val firstCodes = IntArray("".length)
        val firstCursor = CodePointCursor("")
        var firstIndex = 0
        while (firstCursor.hasNext()) {
            val codePoint = firstCursor.next()
            val shift = CharShift.of(codePoint)
            // The subtracted offset is (index*step) xor key, so it is not linear in position; for
            // example, step 3, key 5 and index 2 give 6 xor 5 = 3.
            firstCodes[firstIndex] =
                shift.fromCode(shift.toCode(codePoint) - (firstIndex * firstStep xor firstKey.toInt()))
            firstIndex++
        }
        append(String(firstCodes, 0, firstIndex))
        append(firstVisibleItem)

        // Seed and step come from two separate NoiseSeed.value() calls.
        val noiseSeed = NoiseSeed.value()
        append(
            WordDecoder.decodeWithStep(
                "",
                (noiseSeed xor 0x6853).toShort(),
                (NoiseSeed.value() xor 0x7457).toShort()
            )
        )
        append(visibleItemCount)

        val totalSeed = XorSeed.value()
        // This label uses a single key and no step, unlike the ones before it.
        append(SymbolDecoder.decode("", (totalSeed xor 0xC5A).toShort()))
        append(totalItemCount)
        // The closing text is decoded the same way, from PadSeed.
        append(SuffixDecoder.decode("", (PadSeed.value() xor 0x21D7).toShort()))
    }
}
