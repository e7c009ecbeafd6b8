package app.ui

import android.view.MenuItem
import io.reactivex.rxjava3.core.Observable

object MenuItemObservables {
    @JvmStatic
    fun clicks(menuItem: MenuItem): Observable<Unit> {
        return menuItemClicks(menuItem)
    }

    @JvmStatic
    fun clicks(menuItem: MenuItem, handled: (MenuItem) -> Boolean): Observable<Unit> {
        return menuItemClicks(menuItem, handled)
    }

    @JvmStatic
    fun actionViewEvents(menuItem: MenuItem): Observable<MenuActionViewEvent> {
        return menuItemActionViewEvents(menuItem)
    }

    @JvmStatic
    fun actionViewEvents(menuItem: MenuItem, handled: (MenuActionViewEvent) -> Boolean): Observable<MenuActionViewEvent> {
        return menuItemActionViewEvents(menuItem, handled)
    }
}
