/*
 * Turns a View's key events into an RxJava stream. As the view's OnKeyListener it emits and
 * consumes each event the predicate accepts, and disposal on the main thread removes the listener.
 */
package app.ui

import android.view.KeyEvent
import android.view.View
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observer

internal class ViewKeyDisposable(
    private val view: View,
    private val handled: (KeyEvent) -> Boolean,
    private val observer: Observer<in KeyEvent>
) : MainThreadDisposable(), View.OnKeyListener {

    override fun onDispose() {
        view.setOnKeyListener(null)
    }

    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        // Once disposed, events are not consumed and pass on to normal handling.
        if (!isDisposed) {
            try {
                if (handled(event)) {
                    observer.onNext(event)
                    return true
                }
            } catch (e: Exception) {
                // If the predicate throws, the stream ends with that error and the listener is
                // detached, so the key is reported as unhandled.
                observer.onError(e)
                dispose()
            }
        }
        return false
    }
}
