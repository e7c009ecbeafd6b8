/*
 * Emits Unit to the subscriber each time the menu item is clicked, passing the handled callback to
 * MenuItemClickDisposable.
 */
package app.ui

import android.view.MenuItem
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

internal class MenuItemClickObservable(
        private val menuItem: MenuItem,
        private val handled: ((menuItem: MenuItem) -> Boolean)
) : Observable<Unit>() {

    override fun subscribeActual(observer: Observer<in Unit>) {
        // checkMainThread returns false off the main thread; the subscription then ends without
        // installing a listener.
        if (!observer.checkMainThread()) {
            return
        }

        val listener = MenuItemClickDisposable(menuItem, handled, observer)
        // The observer gets its disposable before the listener is installed, so it can dispose
        // before any click reaches it.
        observer.onSubscribe(listener)

        menuItem.setOnMenuItemClickListener(listener)
    }
}
