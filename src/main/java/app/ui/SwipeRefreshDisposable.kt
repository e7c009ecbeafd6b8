/*
 * Turns each SwipeRefreshLayout refresh callback into a Unit emission for an RxJava observer; on
 * disposal, MainThreadDisposable runs onDispose, which clears the layout's refresh listener.
 */
package app.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observer

/**
 * Implementation of [Disposable] for [SwipeRefreshLayout]
 */
internal class SwipeRefreshDisposable(
        private val refreshLayout: SwipeRefreshLayout,
        private val observer: Observer<in Unit>)
    : MainThreadDisposable(), SwipeRefreshLayout.OnRefreshListener {
    override fun onDispose() {
        refreshLayout.setOnRefreshListener(null)
    }

    override fun onRefresh() {
        // Drops refreshes that arrive after disposal, so the observer receives nothing further.
        if (!isDisposed) {
            observer.onNext(Unit)
        }
    }
}
