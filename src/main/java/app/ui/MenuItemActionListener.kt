package app.ui

import android.view.MenuItem
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observer

/** Emits the expand ([MenuItemWrapper]) and collapse ([MenuItemHolder]) of a menu item's action view. */
internal class MenuItemActionListener(
    private val menuItem: MenuItem,
    private val handled: (MenuItemBase) -> Boolean,
    private val observer: Observer<in MenuItemBase>
) : MainThreadDisposable(), MenuItem.OnActionExpandListener {

    override fun onMenuItemActionExpand(item: MenuItem): Boolean = onEvent(MenuItemWrapper(item))

    override fun onMenuItemActionCollapse(item: MenuItem): Boolean = onEvent(MenuItemHolder(item))

    private fun onEvent(event: MenuItemBase): Boolean {
        if (!isDisposed) {
            try {
                if (handled(event)) {
                    observer.onNext(event)
                    return true
                }
            } catch (e: Exception) {
                observer.onError(e)
                dispose()
            }
        }
        return false
    }

    override fun onDispose() {
        menuItem.setOnActionExpandListener(null)
    }
}
