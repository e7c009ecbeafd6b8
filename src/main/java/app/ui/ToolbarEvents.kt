/*
 * Exposes an Android Toolbar's menu item clicks as an RxJava Observable by wrapping
 * ToolbarItemClicksObservable.
 */
package app.ui

import android.view.MenuItem
import android.widget.Toolbar
import io.reactivex.rxjava3.core.Observable

internal object ToolbarEvents {
    fun menuItemClicks(toolbar: Toolbar): Observable<MenuItem> {
        return ToolbarItemClicksObservable(toolbar)
    }
}
