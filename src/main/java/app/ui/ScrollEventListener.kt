/*
 * Turns each RecyclerView scroll callback into a ScrollOffset pushed to an Rx observer, and stops
 * delivery once the owning observable is disposed.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView
import io.reactivex.rxjava3.core.Observer

class ScrollEventListener internal constructor(
    private val emitter: RecyclerScrollObservable,
    private val observer: Observer<in ScrollOffset>,
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (!emitter.isDisposed) {
            observer.onNext(ScrollOffset(recyclerView, dx, dy))
        }
    }
}
