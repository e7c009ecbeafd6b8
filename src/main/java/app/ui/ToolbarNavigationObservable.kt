/*
 * Rx Observable over a Toolbar's navigation clicks. Subscribing checks the main thread, gives the
 * observer its disposable, then installs the listener.
 */
package app.ui

import android.widget.Toolbar
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

class ToolbarNavigationObservable(
    private val view: Toolbar
) : Observable<Unit>() {
    override fun subscribeActual(observer: Observer<in Unit>) {
        if (!RxMainThreadGuard.checkMainThread(observer)) return
        val listener = ToolbarNavigationDisposable(view, observer)
        observer.onSubscribe(listener)
        // Setting the listener replaces any navigation click listener already on the toolbar.
        view.setNavigationOnClickListener(listener)
    }
}
