/*
 * An Observable that emits each MenuItem clicked in a PopupMenu through a PopupMenuClickDisposable
 * installed as its click listener.
 */
package app.ui

import android.view.MenuItem
import android.widget.PopupMenu
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

class PopupMenuItemClickObservable(private val popupMenu: PopupMenu) : Observable<MenuItem>() {

    override fun subscribeActual(observer: Observer<in MenuItem>) {
        // When the main-thread check fails, no listener is installed.
        if (!RxMainThreadGuard.checkMainThread(observer)) {
            return
        }
        val listener: PopupMenuClickDisposable = PopupMenuClickDisposable(popupMenu, observer)
        // A PopupMenu holds one click listener, so a later subscription replaces an earlier one.
        popupMenu.setOnMenuItemClickListener(listener)
        observer.onSubscribe(listener)
    }
}
