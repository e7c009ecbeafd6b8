/*
 * Forwards clicks on a single MenuItem to an observer as Unit events, filtered by handled, and
 * serves as that observer's disposable. Disposing removes the item's click listener.
 */
package app.ui

import android.view.MenuItem
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observer

/**
 * MenuItem.OnMenuItemClick-based disposable.
 */
internal class MenuItemClickDisposable(
    private val menuItem: MenuItem,
    private val handled: Function1<MenuItem, Boolean>,
    private val observer: Observer<in Unit>
) : MainThreadDisposable(), MenuItem.OnMenuItemClickListener {
    override fun onDispose() {
        menuItem.setOnMenuItemClickListener(null)
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // After disposal, clicks are left unconsumed.
        if (!isDisposed) {
            try {
                // handled is given the stored menuItem rather than the item argument; a false
                // result leaves the click unconsumed.
                if (handled(menuItem)) {
                    observer.onNext(Unit)
                    return true
                }
            } catch (e: Exception) {
                // An exception from either handled or onNext becomes an error event and ends the
                // subscription.
                observer.onError(e)
                dispose()
            }
        }
        return false
    }
}
