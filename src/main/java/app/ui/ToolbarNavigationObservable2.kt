/*
 * Emits to an Observer each time the toolbar's navigation button is clicked, after checking that
 * the subscription happens on the main thread.
 */
package app.ui

import androidx.appcompat.widget.Toolbar
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

internal class ToolbarNavigationObservable2(private val toolbar: Toolbar) : Observable<Unit>() {
    override fun subscribeActual(observer: Observer<in Unit>) {
        // A false result ends the subscription without installing a listener.
        if (!checkMainThread(observer)) {
            return
        }

        val listener = ToolbarNavigationClickDisposable(toolbar, observer)
        // onSubscribe is called before the listener is installed, because the Observable contract
        // requires it to come before any event.
        observer.onSubscribe(listener)
        toolbar.setNavigationOnClickListener(listener)
    }
}
