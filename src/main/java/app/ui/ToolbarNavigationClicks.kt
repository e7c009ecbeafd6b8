/*
 * Wraps a Toolbar in ToolbarNavigationObservable2, returned as Observable<Unit>. @JvmStatic gives
 * Java callers a static method.
 */
package app.ui

import androidx.appcompat.widget.Toolbar
import io.reactivex.rxjava3.core.Observable
import kotlin.Unit

object ToolbarNavigationClicks {

    @JvmStatic
    fun navigationClicks(view: Toolbar): Observable<Unit> {
        return ToolbarNavigationObservable2(view)
    }
}
