/*
 * Creates a fling listener that reports to the given observer. When disposed on the main thread,
 * it clears the RecyclerView's fling listener by setting it to null.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView

import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observer

class RecyclerFlingDisposable(
    internal val recyclerView: RecyclerView,
    observer: Observer<in FlingEvent>
) : MainThreadDisposable() {

    val flingListener = RecyclerFlingListener(this, observer)

    override fun onDispose() {
        recyclerView.onFlingListener = null
    }
}
