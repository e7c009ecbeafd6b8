/*
 * Wraps a view's pre-draw pass as an Observable; subscribing stops early when checkMainThread
 * fails, and the listener doubles as the observer's disposable.
 */
package app.ui

import android.view.View
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

internal class PreDrawObservable(
    private val view: View,
    private val proceedDrawingPass: () -> Boolean
) : Observable<Unit>() {

    override fun subscribeActual(observer: Observer<in Unit>) {
        if (!observer.checkMainThread()) return
        val listener = PreDrawDisposable(view, proceedDrawingPass, observer)
        observer.onSubscribe(listener)
        view.viewTreeObserver.addOnPreDrawListener(listener)
    }
}
