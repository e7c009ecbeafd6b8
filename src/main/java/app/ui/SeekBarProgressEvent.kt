/*
 * Records one SeekBar progress change and returns that same bar from createSeekBar.
 */
package app.ui

import android.widget.SeekBar

data class SeekBarProgressEvent(val view: SeekBar, val progress: Int, val fromUser: Boolean) : SeekBarProvider() {
    override fun createSeekBar(): SeekBar = view
}
