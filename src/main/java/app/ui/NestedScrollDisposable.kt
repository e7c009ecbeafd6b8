/*
 * Turns a NestedScrollView's scroll callbacks into an RxJava stream. Each change becomes a
 * ViewScrollState sent to the observer until disposal, and disposing clears the view's scroll
 * listener.
 */
package app.ui

import androidx.core.widget.NestedScrollView
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observer

internal class NestedScrollDisposable(
    private val scrollView: NestedScrollView,
    private val observer: Observer<in ViewScrollState>,
) : MainThreadDisposable(),
    NestedScrollView.OnScrollChangeListener {

    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // Drops events that arrive after dispose but before the listener is cleared.
        if (!isDisposed) {
            observer.onNext(
                ViewScrollState(scrollView, scrollX, scrollY, oldScrollX, oldScrollY)
            )
        }
    }

    override fun onDispose() {
        // Sets the listener to null, which removes whatever listener the view holds, not just this
        // one. The cast picks the listener overload.
        scrollView.setOnScrollChangeListener(null as? NestedScrollView.OnScrollChangeListener?)
    }
}
