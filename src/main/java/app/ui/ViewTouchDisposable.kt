/*
 * Sends a view's touch events to an observer and consumes only the events the predicate accepts.
 * Disposing removes the touch listener.
 */
package app.ui

import android.view.MotionEvent
import android.view.View
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observer

internal class ViewTouchDisposable(
    private val view: View,
    private val handled: (MotionEvent) -> Boolean,
    private val observer: Observer<in MotionEvent>
) : MainThreadDisposable(), View.OnTouchListener {

    override fun onDispose() {
        view.setOnTouchListener(null)
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (!isDisposed) {
            try {
                if (handled(event)) {
                    observer.onNext(event)
                    return true
                }
            } catch (e: Exception) {
                // If the predicate throws, the stream ends with onError and is disposed, so later
                // touches are neither delivered nor consumed.
                observer.onError(e)
                dispose()
            }

        }
        return false
    }
}
