/*
 * Bridges popup menu item clicks to an Rx observer, passing on each item until disposal, which
 * clears the click listener on the main thread.
 */
package app.ui

import android.view.MenuItem

import androidx.appcompat.widget.PopupMenu

import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observer

internal class PopupMenuItemClickDisposable(
    private val popupMenu: PopupMenu,
    private val observer: Observer<in MenuItem>
) : MainThreadDisposable(), PopupMenu.OnMenuItemClickListener {

    override fun onDispose() {
        popupMenu.setOnMenuItemClickListener(null)
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        if (!isDisposed) {
            observer.onNext(item)
        }
        // True marks every click as handled, whether or not it was passed on.
        return true
    }
}
