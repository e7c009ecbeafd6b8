/*
 * Forwards RecyclerView fling velocities to an Rx observer as RecyclerFlingEvent items while the
 * source disposable is not disposed. It returns false, so the fling counts as unhandled and the
 * RecyclerView still runs its default fling.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView
import io.reactivex.rxjava3.core.Observer

class RecyclerFlingListener internal constructor(
    private val source: RecyclerFlingDisposable,
    private val observer: Observer<in RecyclerFlingEvent>
) : RecyclerView.OnFlingListener() {

    override fun onFling(velocityX: Int, velocityY: Int): Boolean {
        if (!source.isDisposed) {
            observer.onNext(
                RecyclerFlingEvent(
                    view = source.recyclerView,
                    velocityX = velocityX,
                    velocityY = velocityY
                )
            )
        }
        return false
    }
}
