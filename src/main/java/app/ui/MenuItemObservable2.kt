/*
 * Emits the menu items clicked in a toolbar. Each subscription first passes the main-thread check,
 * then gets the listener as its disposable, and only then is that listener installed. Because the
 * toolbar keeps a single click listener, a later subscription replaces the earlier one.
 */
package app.ui

import android.view.MenuItem

import androidx.appcompat.widget.Toolbar

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

/** RxJava3 Observable for toolbar menuItemEvents. */
internal class MenuItemObservable2(
    private val toolbar: Toolbar,
) : Observable<MenuItem>() {
    override fun subscribeActual(observer: Observer<in MenuItem>) {
        if (!RxMainThreadGuard.checkMainThread(observer)) return

        val listener = MenuItemClickDisposable3(toolbar, observer)
        observer.onSubscribe(listener)
        toolbar.setOnMenuItemClickListener(listener)
    }
}
