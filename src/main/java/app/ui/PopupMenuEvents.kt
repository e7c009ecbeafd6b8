/*
 * Static factories that expose a PopupMenu's dismissals and item clicks as RxJava Observables,
 * callable from Java without the object instance.
 */
package app.ui

import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu
import io.reactivex.rxjava3.core.Observable

object PopupMenuEvents {
    @JvmStatic
    fun dismisses(menu: PopupMenu): Observable<Unit> = PopupMenuDismissObservable(menu)

    @JvmStatic
    fun itemClicks(menu: PopupMenu): Observable<MenuItem> = menu.itemClicks()
}
