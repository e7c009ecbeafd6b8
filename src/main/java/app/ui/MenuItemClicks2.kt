/*
 * Static factories that wrap a MenuItem in click or action-view observables. Overloads without a
 * predicate pass AlwaysTrue.
 */
package app.ui

import android.view.MenuItem
import io.reactivex.rxjava3.core.Observable

object MenuItemObservables {
    @JvmStatic
    fun clicks(menuItem: MenuItem): Observable<Unit> {
        // AlwaysTrue serves as the handled predicate, so no click is filtered by a caller test.
        return MenuItemClickObservable(menuItem, AlwaysTrue)
    }

    @JvmStatic
    fun clicks(menuItem: MenuItem, handled: (MenuItem) -> Boolean): Observable<Unit> {
        // The caller's predicate goes to MenuItemClickObservable unchanged.
        return MenuItemClickObservable(menuItem, handled)
    }

    @JvmStatic
    fun actionViewEvents(menuItem: MenuItem): Observable<MenuActionViewEvent> {
        return MenuItemActionObservable(menuItem, AlwaysTrue)
    }

    @JvmStatic
    fun actionViewEvents(menuItem: MenuItem, handled: (MenuActionViewEvent) -> Boolean): Observable<MenuActionViewEvent> {
        return MenuItemActionObservable(menuItem, handled)
    }
}
