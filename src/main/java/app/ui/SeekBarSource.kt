/*
 * Wraps a fixed SeekBar as a SeekBarProvider; equality, hashing and toString all delegate to that
 * view, so sources over the same view are equal.
 */
package app.ui

import android.widget.SeekBar

class SeekBarSource(
    private val seekBar: SeekBar
) : SeekBarProvider() {
    override fun createSeekBar(): SeekBar = seekBar

    fun getSeekBarView(): SeekBar = createSeekBar()

    /**
     * With no argument, returns a new source equal to this one.
     */
    fun withSeekBar(seekBar: SeekBar = createSeekBar()): SeekBarSource {
        return SeekBarSource(seekBar = seekBar)
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            return other is SeekBarSource && createSeekBar() == other.createSeekBar()
        }
        return true
    }

    override fun hashCode(): Int = createSeekBar().hashCode()

    override fun toString(): String = "" + createSeekBar() + ""
}
