/*
 * Factory for three seek bar progress observables over the same view, differing only in the null,
 * true or false flag passed to SeekBarProgressObservable.
 */
package app.ui

import android.widget.SeekBar

internal object SeekBarFlows {
    fun seekBarProgress(view: SeekBar): AbstractValueObservable<Int> {
        return SeekBarProgressObservable(view, null)
    }

    fun seekBarTouches(view: SeekBar): AbstractValueObservable<Int> {
        return SeekBarProgressObservable(view, true)
    }

    fun seekBarEvents(view: SeekBar): AbstractValueObservable<Int> {
        return SeekBarProgressObservable(view, false)
    }
}
