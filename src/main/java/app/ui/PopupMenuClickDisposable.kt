/*
 * Sends popup menu item clicks to an Rx observer until disposed; disposing clears the menu's click
 * listener.
 */
package app.ui

import android.view.MenuItem
import android.widget.PopupMenu
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observer

internal class PopupMenuClickDisposable(
    private val menu: PopupMenu,
    private val observer: Observer<in MenuItem>
) :
    MainThreadDisposable(), PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        // Reporting true marks the click handled, but after disposal it returns false and emits
        // nothing.
        return if (!isDisposed) {
            observer.onNext(menuItem)
            true
        } else false
    }

    override fun onDispose() = menu.setOnMenuItemClickListener(null)
}
