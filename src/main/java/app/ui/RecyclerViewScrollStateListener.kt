/*
 * Forwards RecyclerView scroll-state changes to an RxJava observer for as long as the paired
 * disposable is live.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.OnScrollListener
import io.reactivex.rxjava3.core.Observer

class RecyclerViewScrollStateListener internal constructor(
        private val view: RecyclerScrollDisposable,
        private val observer: Observer<in Int>)
    : OnScrollListener() {

    override fun onScrollStateChanged(recyclerview: RecyclerView, newState: Int) {
        // Once view reports disposed, new states are dropped, so the observer gets no events after
        // disposal.
        if (!view.isDisposed) {
            observer.onNext(newState)
        }
    }
}
