/*
 * Bridges View drag callbacks into an Rx observer. Events the handler accepts are emitted and
 * reported as consumed, and all others fall through. Disposal runs on the main thread and detaches
 * the listener.
 */
package app.ui

import android.view.DragEvent
import android.view.View
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observer

/**
 * Forwards drag events on [view] that [handler] accepts to [observer]; disposing removes the listener.
 */
internal class DragListenerDisposable(
    private val view: View,
    private val handler: (DragEvent) -> Boolean,
    private val observer: Observer<in DragEvent>,
) : MainThreadDisposable(), View.OnDragListener {

    override fun onDispose() {
        view.setOnDragListener(null)
    }

    override fun onDrag(v: View, event: DragEvent): Boolean {
        // After disposal, events are neither forwarded nor consumed.
        if (!isDisposed) {
            try {
                if (handler(event)) {
                    observer.onNext(event)
                    return true
                }
            } catch (e: Exception) {
                // A throwing handler ends the stream with that error and detaches the listener,
                // and the event then reports as not consumed.
                observer.onError(e)
                dispose()
            }
        }
        return false
    }
}
