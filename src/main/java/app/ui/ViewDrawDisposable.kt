package app.ui

import android.view.View
import android.view.ViewTreeObserver
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observer

/**
 * Disposable that listens to view draw events and emits to the observer.
 */
internal class ViewDrawDisposable(
    private val view: View,
    private val observer: Observer<in Unit>
) : MainThreadDisposable(), ViewTreeObserver.OnDrawListener {

    override fun onDraw() {
        if (!isDisposed) {
            observer.onNext(Unit)
        }
    }

    override fun onDispose() {
        view.viewTreeObserver.removeOnDrawListener(this)
    }
}
