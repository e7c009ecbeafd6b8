/*
 * Exposes a menu item's action expand events as an Observable, creating one listener per
 * subscription that is handed to the subscriber as its disposable and set on the item.
 */
package app.ui

import android.view.MenuItem
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

internal class MenuItemActionObservable(
    private val menuItem: MenuItem,
    private val handled: (MenuItemBase) -> Boolean
) : Observable<MenuItemBase>() {
    override fun subscribeActual(observer: Observer<in MenuItemBase>) {
        // When the guard check fails, no listener is created or installed.
        if (!RxMainThreadGuard.checkMainThread(observer)) {
            return
        }
        val actionExpandListener =
            MenuItemActionListener(menuItem, handled, observer)
        // The subscriber receives its disposable before the listener is installed.
        observer.onSubscribe(actionExpandListener)
        menuItem.setOnActionExpandListener(actionExpandListener)
    }
}
