package app.ui

import android.widget.SeekBar

/**
 * Base type for the holders of a SeekBar.
 */
sealed class SeekBarProvider {
    /**
     * @return the SeekBar of this provider.
     */
    abstract fun createSeekBar(): SeekBar
}
