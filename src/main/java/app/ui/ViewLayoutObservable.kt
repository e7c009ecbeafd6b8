/*
 * Emits a SearchEvent per layout change of a View. addOnLayoutChangeListener adds rather than
 * replaces, so several subscribers can listen at once.
 */
package app.ui

import android.view.View
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

/**
 * Emits an event for each layout change of [view].
 */
internal class ViewLayoutObservable(private val view: View) : Observable<SearchEvent>() {

    override fun subscribeActual(observer: Observer<in SearchEvent>) {
        if (!observer.checkMainThread()) return

        val listener = LayoutChangeDisposable(view, observer)
        observer.onSubscribe(listener)
        view.addOnLayoutChangeListener(listener)
    }
}
