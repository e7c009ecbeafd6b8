package app.ui

import android.view.MotionEvent
import android.view.View
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

/** Emits the hover events of [view] that [handled] accepts. */
internal class ViewHoverObservable(
    private val view: View,
    private val handled: (MotionEvent) -> Boolean
) : Observable<MotionEvent>() {
    override fun subscribeActual(observer: Observer<in MotionEvent>) {
        if (!checkMainThread(observer)) return
        val listener = ViewHoverDisposable(view, handled, observer)
        observer.onSubscribe(listener)
        view.setOnHoverListener(listener)
    }
}
