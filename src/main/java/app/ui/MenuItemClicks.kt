package app.ui

import android.view.MenuItem
import androidx.annotation.CheckResult
import io.reactivex.rxjava3.core.Observable

@CheckResult
fun MenuItem.clicks(): Observable<MenuItemBase> {
    return clicksWhen()
}

@CheckResult
fun MenuItem.clicksWhen(
        handled: (MenuItemBase) -> Boolean = AlwaysTrue.instance
): Observable<MenuItemBase> {
    return MenuItemActionObservable(this, handled)
}
