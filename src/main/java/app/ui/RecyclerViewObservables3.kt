/*
 * Groups RecyclerView stream factories behind static entry points; each method only forwards to
 * another factory and adds no logic of its own.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView

import io.reactivex.rxjava3.core.Observable

object RecyclerViewObservables3 {

    @JvmStatic
    fun attachEvents(view: RecyclerView): Observable<RecyclerFlingEvent> {
        return RecyclerViewObservables2.scrollEvents(view)
    }

    @JvmStatic
    fun dragEvents(view: RecyclerView): Observable<ScrollOffset> {
        return ScrollObservable3(view)
    }

    @JvmStatic
    fun scrollEvents(view: RecyclerView): Observable<RecyclerItem> {
        return RecyclerViewEvents.observeScroll(view)
    }

    @JvmStatic
    fun scrollStates(view: RecyclerView): Observable<Int> {
        return RecyclerViewObservables.scrollChanges(view)
    }
}
