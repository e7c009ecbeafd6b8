/*
 * Emits Unit to the observer each time the popup menu is dismissed, stops emitting once disposed,
 * and clears the menu's dismiss listener on disposal.
 */
package app.ui

import android.widget.PopupMenu
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observer

internal class PopupDismissDisposable(
    private val menu: PopupMenu,
    private val observer: Observer<in Unit>
) : MainThreadDisposable(), PopupMenu.OnDismissListener {
    override fun onDismiss(menu: PopupMenu) {
        if (!isDisposed) {
            observer.onNext(Unit)
        }
    }

    override fun onDispose() {
        menu.setOnDismissListener(null)
    }
}
