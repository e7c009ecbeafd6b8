/*
 * Bridges SeekBar progress changes to an Rx Observer, emitting each progress value until disposed.
 * Disposal, run on the main thread, removes the listener from the view.
 */
package app.ui

import android.widget.SeekBar
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observer

internal class SeekBarProgressDisposable(
    private val view: SeekBar,
    private val shouldBeFromUser: Boolean?,
    private val observer: Observer<in Int>
) : MainThreadDisposable(), SeekBar.OnSeekBarChangeListener {

    override fun onDispose() {
        view.setOnSeekBarChangeListener(null)
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // A null shouldBeFromUser passes every change; otherwise only changes with a matching
        // fromUser flag pass, so true drops programmatic setProgress calls.
        if (!isDisposed && (shouldBeFromUser == null || shouldBeFromUser == fromUser)) {
            observer.onNext(progress)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) = Unit

    override fun onStopTrackingTouch(seekBar: SeekBar) = Unit
}
