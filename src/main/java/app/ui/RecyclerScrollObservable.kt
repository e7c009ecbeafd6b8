/*
 * Disposable that owns a ScrollEventListener built for the given observer, exposes it through
 * getScrollListener, and on dispose removes that same instance from the RecyclerView.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observer

class RecyclerScrollObservable(
    private val recyclerView: RecyclerView,
    observer: Observer<in ScrollOffset>
) : MainThreadDisposable() {

    private val scrollListener: RecyclerView.OnScrollListener = ScrollEventListener(this, observer)

    fun getScrollListener(): RecyclerView.OnScrollListener {
        return scrollListener
    }

    override fun onDispose() {
        recyclerView.removeOnScrollListener(scrollListener)
    }
}
