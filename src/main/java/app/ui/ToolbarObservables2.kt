/*
 * Wraps a Toolbar in MenuItemObservable2 to get an Observable of MenuItem.
 */
package app.ui

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import io.reactivex.rxjava3.core.Observable

internal object ToolbarObservables2 {
    fun menuItems(toolbar: Toolbar): Observable<MenuItem> {
        return MenuItemObservable2(toolbar)
    }
}
