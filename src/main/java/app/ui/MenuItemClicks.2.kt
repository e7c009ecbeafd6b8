package app.ui

import android.view.MenuItem
import io.reactivex.rxjava3.core.Observable

@JvmOverloads
fun MenuItem.clicks(handled: (MenuItem) -> Boolean = AlwaysTrue.instance): Observable<Unit> =
        MenuItemClickObservable(this, handled)
