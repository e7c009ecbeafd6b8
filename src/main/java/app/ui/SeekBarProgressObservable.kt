/*
 * Observable of a SeekBar's progress. Subscribing installs a SeekBarProgressDisposable as the
 * bar's change listener, and currentValue reads the present progress.
 */
package app.ui

import android.widget.SeekBar
import io.reactivex.rxjava3.core.Observer

internal class SeekBarProgressObservable(
    private val view: SeekBar, private val shouldBeFromUser: Boolean?
) : AbstractValueObservable<Int>() {
    override fun subscribeUpstream(observer: Observer<in Int>) {
        // When this check returns false, no listener is installed and onSubscribe is not called
        // here.
        if (!checkMainThread(observer)) {
            return
        }
        val listener = SeekBarProgressDisposable(view, shouldBeFromUser, observer)
        view.setOnSeekBarChangeListener(listener)
        observer.onSubscribe(listener)
    }

    override fun currentValue(): Int = view.progress
}
