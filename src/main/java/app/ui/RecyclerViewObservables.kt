/*
 * Returns a RecyclerViewScrollObservable for the given view, typed as an Observable of integers.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView
import io.reactivex.rxjava3.core.Observable

/**
 * Observable wrapper for RecyclerViews.
 */
internal object RecyclerViewObservables {
  fun scrollChanges(view: RecyclerView): Observable<Int> {
    return RecyclerViewScrollObservable(view)
  }
}
