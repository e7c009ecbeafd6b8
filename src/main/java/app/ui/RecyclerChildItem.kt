/*
 * Pairs a RecyclerView with a child View as a value object, with data-class style behaviour
 * written by hand. The constructor parameters back the overridden recyclerView and childView
 * properties. equals, hashCode, destructuring and copyWith all go through those two values.
 * toString joins three computed text pieces around the two views' own string forms.
 */
package app.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class RecyclerChildItem(
    private val recycler: RecyclerView,
    private val child: View,
) : RecyclerItem() {

    /**
     * Allows destructuring such as val (recycler, child) = item, in declaration order.
     */
    operator fun component1(): RecyclerView = recyclerView

    operator fun component2(): View = childView

    /**
     * The defaults keep the current values, so copyWith(child = v) replaces only the child. A new
     * instance is always returned.
     */
    fun copyWith(
        recycler: RecyclerView = this.recycler,
        child: View = this.child
    ): RecyclerChildItem {
        return RecyclerChildItem(
            recycler = recycler,
            child = child
        )
    }

    override val recyclerView: RecyclerView get() = recycler

    override val childView: View get() = child

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecyclerChildItem) return false

        // Two items are equal only when both views are equal, which matches the two-field hashCode
        // below.
        return recyclerView == other.recyclerView
                && childView == other.childView
    }

    override fun hashCode(): Int {
        // Combines the two hashes like a data class does: hashes 10 and 7 give 31 * 10 + 7 = 317.
        var result = recyclerView.hashCode()
        result = 31 * result + childView.hashCode()
        return result
    }

    override fun toString(): String {
        val prefixSeed = Kq.Tz()
        // prefixKey is prefixSeed xor 18260 as a Short. Each code point is raised by three times
        // prefixKey plus its index.
        val prefixKey = ((18260.inv() and prefixSeed) or (prefixSeed.inv() and 0x4754)).toShort().toInt()
        val prefixCodes = IntArray("".length)
        val prefixCursor = hg("")
        var prefixLength = 0
        while (prefixCursor.pHm()) {
            val next = prefixCursor.gHm()
            val glyph = kL.zz(next)
            prefixCodes[prefixLength] =
                glyph.xhm(prefixKey + prefixKey + prefixKey + prefixLength + glyph.phm(next))
            prefixLength++
        }
        val prefix = String(prefixCodes, 0, prefixLength)

        val middleSeed = Zq.Tz()
        // middleKey is middleSeed xor -4071. Each code point is lowered by (middleKey + index) xor
        // the UY.Tz mask, which cycles by index.
        val middleKey = (((-4071).inv() and middleSeed) or (middleSeed.inv() and 0xfe6.inv())).toShort().toInt()
        val middleCodes = IntArray("".length)
        val middleCursor = hg("")
        var middleLength = 0
        while (middleCursor.pHm()) {
            val next = middleCursor.gHm()
            val glyph = kL.zz(next)
            val mask = UY.Tz[middleLength % UY.Tz.size].toInt()
            val shift = middleKey + middleLength
            middleCodes[middleLength] =
                glyph.xhm(glyph.phm(next) - ((shift.inv() and mask) or (mask.inv() and shift)))
            middleLength++
        }
        val middle = String(middleCodes, 0, middleLength)

        val suffixSeed = cY.Tz()
        // suffixKey is suffixSeed xor -7596. Each code point is lowered by three times the key
        // plus its index.
        val suffixKey = (((-7596).inv() and suffixSeed) or (suffixSeed.inv() and 0x1dab.inv())).toShort().toInt()
        val suffixCodes = IntArray("".length)
        val suffixCursor = hg("")
        var suffixLength = 0
        while (suffixCursor.pHm()) {
            val next = suffixCursor.gHm()
            val glyph = kL.zz(next)
            suffixCodes[suffixLength] =
                glyph.xhm(glyph.phm(next) - (suffixKey + suffixKey + suffixKey + suffixLength))
            suffixLength++
        }
        val suffix = String(suffixCodes, 0, suffixLength)

        return "$prefix${recyclerView}$middle${childView}$suffix"
    }

}
