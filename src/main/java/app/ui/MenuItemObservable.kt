package app.ui

import android.view.MenuItem
import androidx.appcompat.widget.ActionMenuView
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

/** Emits the menu items clicked in [view]. */
internal class MenuItemObservable(private val view: ActionMenuView) : Observable<MenuItem>() {
    override fun subscribeActual(observer: Observer<in MenuItem>) {
        if (!checkMainThread(observer)) return
        val listener = MenuItemClickDisposable4(view, observer)
        observer.onSubscribe(listener)
        view.setOnMenuItemClickListener(listener)
    }
}
