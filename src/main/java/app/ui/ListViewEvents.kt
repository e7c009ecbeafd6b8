/*
 * Exposes an AbsListView's scroll events as an Observable, callable statically from Java.
 */
package app.ui

import android.widget.AbsListView
import io.reactivex.rxjava3.core.Observable

object ListViewEvents {
    @JvmStatic
    fun observeScroll(view: AbsListView): Observable<ListScrollEvent> =
        ListViewScrollObservable(view)
}
