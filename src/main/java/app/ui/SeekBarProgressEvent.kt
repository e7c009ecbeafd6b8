package app.ui

import android.widget.SeekBar

data class SeekBarProgressEvent(override val view: SeekBar, val progress: Int, val fromUser: Boolean) : SeekBarProvider()
