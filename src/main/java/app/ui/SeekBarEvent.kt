package app.ui

import android.widget.SeekBar

data class SeekBarEvent(override val seekBar: SeekBar) : SeekBarProvider()
