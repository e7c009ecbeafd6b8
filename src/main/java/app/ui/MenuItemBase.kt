package app.ui

import android.view.MenuItem

/** An action-view event of a [MenuItem]. */
abstract class MenuItemBase {
    abstract val menuItem: MenuItem
}
