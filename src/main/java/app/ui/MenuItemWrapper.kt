package app.ui

import android.view.MenuItem

/**
 * A [MenuItemBase] that holds a [MenuItem].
 *
 * @param menuItem The [MenuItem] instance to be wrapped.
 */
data class MenuItemWrapper(override val menuItem: MenuItem) : MenuItemBase()
