/*
 * Emits a view's touch events to a subscriber through a ViewTouchDisposable installed as the
 * view's touch listener, once RxMainThreadGuard's check passes.
 */
package app.ui

import android.view.MotionEvent
import android.view.View
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

internal class TouchEventObservable(private val view: View, private val handled: (MotionEvent) -> Boolean) :
    Observable<MotionEvent>() {
    override fun subscribeActual(observer: Observer<in MotionEvent>) {
        if (!RxMainThreadGuard.checkMainThread(observer)) {
            return
        }
        val listener = ViewTouchDisposable(view, handled, observer)
        // The observer gets its disposable before any touch can reach it.
        observer.onSubscribe(listener)
        view.setOnTouchListener(listener)
    }
}
