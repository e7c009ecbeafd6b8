/*
 * Wraps ActionMenuView item clicks as an Observable of the clicked MenuItem, delegating to the
 * itemClicks extension.
 */
package app.ui

import android.view.MenuItem
import androidx.appcompat.widget.ActionMenuView
import io.reactivex.rxjava3.core.Observable

object MenuItemClicks3 {
    fun clicks(menuView: ActionMenuView): Observable<MenuItem> {
        return menuView.itemClicks()
    }
}
