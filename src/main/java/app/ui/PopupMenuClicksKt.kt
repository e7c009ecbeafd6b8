/*
 * Wraps a popup menu as an Observable of clicked menu items.
 */
package app.ui

import android.view.MenuItem
import android.widget.PopupMenu
import io.reactivex.rxjava3.core.Observable

internal fun itemClicks(menu: PopupMenu): Observable<MenuItem> =
    PopupMenuItemClickObservable(menu)
