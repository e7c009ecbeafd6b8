/*
 * Bridges an AbsListView's scroll callbacks to an RxJava observer, emitting a ListScrollEvent for
 * each scroll and each scroll-state change, and detaches the listener on dispose. The last scroll
 * state is kept because plain scroll callbacks don't carry it.
 */
package app.ui

import android.widget.AbsListView
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observer

//Internal class
internal class ListViewScrollDisposable(private val view: AbsListView, private val observer: Observer<in ListScrollEvent>) :
        MainThreadDisposable(), AbsListView.OnScrollListener {
    /**
     * Starts idle so scroll events before any state change report SCROLL_STATE_IDLE.
     */
    private var scrollState: Int = AbsListView.OnScrollListener.SCROLL_STATE_IDLE

    override fun onDispose() {
        view.setOnScrollListener(null)
    }

    override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
        if (!isDisposed) {
            val event = ListScrollEvent(this.view, scrollState, firstVisibleItem, visibleItemCount, totalItemCount)
            observer.onNext(event)
        }
    }

    override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
        // Stored before the disposal check so later onScroll events carry the latest state.
        this.scrollState = scrollState

        if (!isDisposed) {
            // This callback supplies only the state, so positions and counts are read from the
            // list, with childCount as the visible item count.
            val event = ListScrollEvent(this.view, scrollState, this.view.firstVisiblePosition,
                    this.view.childCount, this.view.count)
            observer.onNext(event)
        }
    }
}
