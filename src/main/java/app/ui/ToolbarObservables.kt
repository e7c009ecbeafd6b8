package app.ui

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import io.reactivex.rxjava3.core.Observable

/**
 * A facade for producing observables from {@link Toolbar Toolbars} and {@link MenuItem MenuItem}
 * click events.
 */
object ToolbarObservables {
    /**
     * @param toolbar A toolbar.
     * @return An Observable which produces click events of {@link MenuItem MenuItems}.
     */
    @JvmStatic
    fun menuItemClicks(toolbar: Toolbar): Observable<MenuItem> {
        return ToolbarObservables2.menuItems(toolbar)
    }

    /**
     * @param toolbar A toolbar.
     * @return An Observable which produces click events of the {@link Toolbar Toolbar}
     * navigation icon.
     */
    @JvmStatic
    fun navigationClicks(toolbar: Toolbar): Observable<Unit> {
        return ToolbarNavigationObservable2(toolbar)
    }
}
