/*
 * Wraps a view's long clicks as an Observable; one listener object is both the observer's
 * Disposable and the view's long-click listener, and it is given the handled callback.
 */
package app.ui

import android.view.View
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

internal class ViewLongClickObservable(private val view: View, private val handled: () -> Boolean) : Observable<Unit>() {
    override fun subscribeActual(observer: Observer<in Unit>) {
        if (!RxMainThreadGuard.checkMainThread(observer)) return
        val listener = ViewLongClickDisposable(view, handled, observer)
        observer.onSubscribe(listener)
        view.setOnLongClickListener(listener)
    }
}
