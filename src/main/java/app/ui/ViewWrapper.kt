/*
 * Wraps a View as a ViewKeyBase data class whose text form joins a decoded prefix, the view's own
 * string and a decoded suffix.
 */
package app.ui

import android.view.View

data class ViewWrapper(override val currentView: View) : ViewKeyBase() {
    override fun toString(): String {
        val shiftSeed = DriftSeed.value()
        val shift = ((-17835).inv() and shiftSeed or (shiftSeed.inv() and 0x45aa.inv())).toShort().toInt()
        val offsetSeed = DriftSeed.value()
        val offset = ((-12088).inv() and offsetSeed or (offsetSeed.inv() and 0x2f37.inv())).toShort().toInt()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val mapper = GlyphMapper.forCodePoint(codePoint)
            // Each prefix code drops by shift plus index plus offset; for example, at index 2 with
            // shift 3 and offset 4 it drops by 9.
            codes[index] = mapper.charOf(mapper.codeOf(codePoint) - (shift + index) - offset)
            index++
        }
        val s = String(codes, 0, index)
        // StringBuilder.append on a View inserts the view's own toString between the two decoded
        // parts.
        val builder = StringBuilder(s).append(currentView)
        val suffixSeed = PulseSeed.value()
        return builder.append(
            ShiftDecoder.decode(
                "",
                ((suffixSeed or 0xffffee1f.toInt()) and (suffixSeed.inv() or (-4577).inv())).toShort(),
                (PulseSeed.value() xor 0xffffa21e.toInt()).toShort()
            )
        ).toString()
    }
}
