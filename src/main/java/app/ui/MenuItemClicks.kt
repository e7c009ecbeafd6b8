/*
 * Extension functions that expose a MenuItem's action-view events and clicks as Observables; the
 * handled predicate, which defaults to AlwaysTrue, is passed on to the observable classes.
 */
package app.ui

import android.view.MenuItem
import androidx.annotation.CheckResult
import io.reactivex.rxjava3.core.Observable

@CheckResult
fun MenuItem.actionViewEvents(): Observable<MenuItemBase> {
    return actionViewEventsWhen()
}

@CheckResult
fun MenuItem.actionViewEventsWhen(
        handled: (MenuItemBase) -> Boolean = AlwaysTrue
): Observable<MenuItemBase> {
    return MenuItemActionObservable(this, handled)
}

@JvmOverloads
fun MenuItem.clicks(handled: (MenuItem) -> Boolean = AlwaysTrue): Observable<Unit> =
        MenuItemClickObservable(this, handled)
