/*
 * Exposes events from a RecyclerView as an RxJava Observable of RecyclerItem, backed by a
 * ChildAttachObservable created for that view.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView
import io.reactivex.rxjava3.core.Observable

internal object RecyclerViewEvents {
    fun observeScroll(view: RecyclerView): Observable<RecyclerItem> {
        return ChildAttachObservable(view)
    }
}
