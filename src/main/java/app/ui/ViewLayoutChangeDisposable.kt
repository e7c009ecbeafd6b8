/*
 * Emits Unit to an Rx observer on each layout change of a view until disposal, which unregisters
 * this listener on the main thread.
 */
package app.ui

import android.view.View

import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observer

internal class ViewLayoutChangeDisposable(
    private val view: View,
    private val observer: Observer<in Unit>
) : MainThreadDisposable(), View.OnLayoutChangeListener {

    override fun onDispose() {
        view.removeOnLayoutChangeListener(this)
    }

    /**
     * The bounds are ignored, and only the fact of a change is sent.
     */
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        if (!isDisposed) {
            observer.onNext(Unit)
        }
    }
}
