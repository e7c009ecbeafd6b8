package app.ui

import android.widget.SeekBar

// Observable of this seek bar's change events
fun SeekBar.progressFlow(): AbstractValueObservable<SeekBarProvider> = SeekBarProgressObservable2(this)
