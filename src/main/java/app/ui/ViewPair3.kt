/*
 * Pairs a parent ViewGroup with a child View as a ViewEvent. Equality and hash use both views,
 * copy builds a new pair, and the text form puts decoded separators around the two views.
 */
package app.ui

import android.view.View
import android.view.ViewGroup

class ViewPair3(val parentGroup: ViewGroup, val childView: View) : ViewEvent() {
    override val parent: ViewGroup get() = parentGroup
    override val child: View get() = childView

    fun requireParentGroup() = parentGroup
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViewPair3) return false

        if (parentGroup != other.parentGroup) return false
        if (childView != other.childView) return false

        return true
    }

    /**
     * Combines the two hashes with a multiplier of 31 and uses the same two fields as equals, so
     * equal pairs hash alike.
     */
    override fun hashCode(): Int {
        var result = parentGroup.hashCode()
        result = 31 * result + childView.hashCode()
        return result
    }
    override fun toString(): String {
        val seed = (KeySeed.value() xor -13500).toShort()
        val cursor = CodePointCursor("")
        val codes = IntArray("".length)
        var count = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.of(ch)
            // Each code point is offset by three times the seed plus its index.
            codes[count] = codec.fromCode(seed + seed + seed + count + codec.toCode(ch))
            count++
        }
        return "${String(codes, 0, count)}$parentGroup${XorDecoder.decode("", (SaltSeed.value() xor 18835).toShort())}$childView${KeyTable.decode("", (SaltSeed.value() xor 9515).toShort())}"
    }

    fun peekChildView() = childView

    /**
     * The defaults keep the current values, so copy(childView = v) changes only the child.
     */
    fun copy(parentGroup: ViewGroup = this.parentGroup,
             childView: View = this.childView): ViewPair3 = ViewPair3(parentGroup, childView)
}
