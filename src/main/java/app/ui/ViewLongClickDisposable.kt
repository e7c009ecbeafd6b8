package app.ui

import android.view.View
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observer
import kotlin.Unit

/**
 * Bridges a view's long clicks to an RxJava observer, and unregisters the listener on disposal so
 * the view stops calling it.
 */
internal class ViewLongClickDisposable(
    private val view: View,
    private val handled: () -> Boolean,
    private val observer: Observer<in Unit>
) : MainThreadDisposable(), View.OnLongClickListener {

    override fun onDispose() {
        view.setOnLongClickListener(null)
    }

    /**
     * Returns true, which consumes the click, only when the predicate accepts it and the value has
     * been emitted. Otherwise, after disposal or on a predicate exception, it returns false.
     */
    override fun onLongClick(v: View): Boolean {
        if (!isDisposed) {
            try {
                if (handled()) {
                    observer.onNext(Unit)
                    return true
                }
            } catch (e: Exception) {
                // The failure goes to the observer, and the disposable is then disposed, which
                // removes the listener.
                observer.onError(e)
                dispose()
            }
        }
        return false
    }
}
