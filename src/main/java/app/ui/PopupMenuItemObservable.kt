/*
 * Emits each MenuItem clicked in the popup menu to the subscriber, through a
 * PopupMenuItemClickDisposable listener.
 */
package app.ui

import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

internal class PopupMenuItemObservable(
        private val popupMenu: PopupMenu
) : Observable<MenuItem>() {

    override fun subscribeActual(observer: Observer<in MenuItem>) {
        // Off the main thread, no listener is set and nothing is emitted.
        if (!observer.checkMainThread()) {
            return
        }

        val listener = PopupMenuItemClickDisposable(popupMenu, observer)
        // The observer receives the disposable before the listener is registered.
        observer.onSubscribe(listener)

        popupMenu.setOnMenuItemClickListener(listener)
    }
}
