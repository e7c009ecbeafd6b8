/*
 * Data wrapper whose createSeekBar returns the SeekBar it was constructed with.
 */
package app.ui

import android.widget.SeekBar

data class SeekBarEvent(val seekBar: SeekBar) : SeekBarProvider() {
    override fun createSeekBar(): SeekBar = seekBar
}
