package app.ui

import android.widget.SeekBar
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observer

/** Emits the progress changes ([SeekBarProgressEvent]) and touches ([SeekBarEvent]) of [seekBar]. */
internal class SeekBarChangeDisposable(
    private val seekBar: SeekBar,
    private val observer: Observer<in SeekBarProvider>
) : MainThreadDisposable(), SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
        if (!isDisposed) observer.onNext(SeekBarProgressEvent(bar, progress, fromUser))
    }

    override fun onStartTrackingTouch(bar: SeekBar) {
        if (!isDisposed) observer.onNext(SeekBarEvent(bar))
    }

    override fun onStopTrackingTouch(bar: SeekBar) {
        if (!isDisposed) observer.onNext(SeekBarEvent(bar))
    }

    override fun onDispose() {
        seekBar.setOnSeekBarChangeListener(null)
    }
}
