/*
 * Links a RecyclerView to a scroll listener that reports to an Observer, and removes that listener
 * when disposed; MainThreadDisposable runs onDispose on the main thread.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observer

class RecyclerScrollDisposable(
    private val recyclerView: RecyclerView,
    observer: Observer<in Int>
) : MainThreadDisposable() {

    /**
     * onDispose removes this exact instance, so the listener added to the RecyclerView must be
     * this field's value.
     */
    val scrollListener: RecyclerView.OnScrollListener = RecyclerViewScrollStateListener(this, observer)

    override fun onDispose() {
        recyclerView.removeOnScrollListener(scrollListener)
    }
}
