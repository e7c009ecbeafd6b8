/*
 * Holds a menu item and bases equality and hashing only on that item. toString returns the item's
 * own string form.
 */
package app.ui

import android.view.MenuItem

data class MenuItemHolder(
    override val menuItem: MenuItem
) : MenuItemBase() {

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
        }
        if (other !is MenuItemHolder) return false

        return menuItem == other.menuItem
    }

    override fun hashCode() =
        menuItem.hashCode()

    override fun toString() =
        "".plus(
            menuItem
        )
            .plus(
                ""
            )

}
