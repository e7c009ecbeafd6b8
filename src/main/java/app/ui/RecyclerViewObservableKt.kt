package app.ui

import androidx.recyclerview.widget.RecyclerView
import io.reactivex.rxjava3.core.Observable

/**
 * Creates an observable of events for the given RecyclerView.
 */
fun RecyclerView.viewEvents(): Observable<ScrollOffset> {
    return ScrollObservable3(
        recyclerView = this
    )
}
