/*
 * Emits Unit to an observer on each draw pass of a view, using a ViewDrawDisposable as both draw
 * listener and disposable.
 */
package app.ui

import android.view.View

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

import kotlin.Unit

internal class ViewDrawObservable(private val view: View) : Observable<Unit>() {
    override fun subscribeActual(observer: Observer<in Unit>) {
        if (RxMainThreadGuard.checkMainThread(observer)) {
            val listener = ViewDrawDisposable(view, observer)
            // onSubscribe comes before the listener is registered, so the observer can dispose
            // before any draw event.
            observer.onSubscribe(listener)
            view.getViewTreeObserver().addOnDrawListener(listener)
        }
    }
}
