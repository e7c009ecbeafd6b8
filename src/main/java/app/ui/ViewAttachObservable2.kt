/*
 * Emits Unit when a view's attach state changes, through a ViewAttachDisposable2 listener that
 * receives the callOnAttach flag.
 */
package app.ui

import android.view.View
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

class ViewAttachObservable2(
    private val view: View,
    private val callOnAttach: Boolean
) : Observable<Unit>() {

    override fun subscribeActual(observer: Observer<in Unit>) {
        // Nothing is created or registered when checkMainThread returns false.
        if (!checkMainThread(observer)) return

        val listener = ViewAttachDisposable2(view, callOnAttach, observer)
        // onSubscribe runs before the listener is registered, so the observer already holds the
        // disposable when the first event can arrive.
        observer.onSubscribe(listener)
        view.addOnAttachStateChangeListener(listener)
    }
}
