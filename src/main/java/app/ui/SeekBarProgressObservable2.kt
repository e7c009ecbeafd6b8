/*
 * Reports SeekBar progress changes to an observer through a listener that also serves as the
 * subscription's disposable, and gives a current-value event built from the bar's present
 * progress.
 */
package app.ui

import android.widget.SeekBar
import io.reactivex.rxjava3.core.Observer

internal class SeekBarProgressObservable2(
    private val seekBar: SeekBar
) : AbstractValueObservable<SeekBarProvider>() {

    override fun subscribeUpstream(observer: Observer<in SeekBarProvider>) {
        if (!observer.checkMainThread()) {
            return
        }
        val listener = SeekBarChangeDisposable(seekBar, observer)
        // A SeekBar keeps only one change listener, so this replaces any listener set earlier.
        seekBar.setOnSeekBarChangeListener(listener)
        observer.onSubscribe(listener)
    }

    override fun currentValue(): SeekBarProgressEvent {
        return SeekBarProgressEvent(seekBar, seekBar.progress, false)
    }
}
