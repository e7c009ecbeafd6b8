/*
 * Feeds View hover events into an Rx Observer: events the predicate accepts are emitted and the
 * hover is reported handled. Disposal removes the hover listener.
 */
package app.ui

import android.view.MotionEvent
import android.view.View
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observer

internal class ViewHoverDisposable(
    private val view: View,
    private val handledPredicate: (MotionEvent) -> Boolean,
    private val observer: Observer<in MotionEvent>,
) : MainThreadDisposable(), View.OnHoverListener {

    override fun onHover(view: View, motionEvent: MotionEvent): Boolean {
        // After disposal every hover is reported unhandled.
        if (!this.isDisposed) {
            try {
                if (handledPredicate(motionEvent)) {
                    observer.onNext(motionEvent)
                    return true
                } else {
                    return false
                }
            } catch (e: Exception) {
                observer.onError(e)
                dispose()
            }
        }

        return false
    }

    override fun onDispose() {
        view.setOnHoverListener(null)
    }
}
