package app.ui

import androidx.recyclerview.widget.RecyclerView

import io.reactivex.rxjava3.core.Observable

/**
 * Factory for producing the scroll event observable of a [RecyclerView].
 */
internal object RecyclerViewObservables2 {
    @JvmStatic
    fun scrollEvents(view: RecyclerView): Observable<RecyclerScrollEvent> {
        return RecyclerFlingObservable(view)
    }
}
