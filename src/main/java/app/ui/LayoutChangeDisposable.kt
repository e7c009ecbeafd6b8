package app.ui

import android.view.View
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observer

/** Emits a [SearchEvent] with the new and old bounds of each layout change of [view]. */
internal class LayoutChangeDisposable(
    private val view: View,
    private val observer: Observer<in SearchEvent>
) : MainThreadDisposable(), View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        if (!isDisposed) {
            observer.onNext(SearchEvent(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom))
        }
    }

    override fun onDispose() {
        view.removeOnLayoutChangeListener(this)
    }
}
