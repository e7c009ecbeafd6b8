/*
 * Emits ViewScrollState values for a View's scroll changes; each subscriber's
 * ScrollChangeDisposable receives onSubscribe before it is set as the scroll listener.
 */
package app.ui

import android.view.View
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

internal class ScrollObservable2(
    private val view: View
) : Observable<ViewScrollState>() {
    override fun subscribeActual(observer: Observer<in ViewScrollState>) {
        if (!observer.checkMainThread()) return
        ScrollChangeDisposable(view, observer).also {
            observer.onSubscribe(it)
            // A View holds only one such listener, so a later subscriber replaces an earlier one.
            view.setOnScrollChangeListener(it)
        }
    }
}
