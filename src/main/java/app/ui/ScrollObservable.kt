/*
 * Emits scroll offsets of a RecyclerView. After the main-thread check, the observer gets the
 * disposable listener first, and only then is the listener's inner scroll listener added. Several
 * subscribers can be registered at once.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

/** RxJava3 Observable for RecyclerView scrollEvents. */
internal class ScrollObservable3(
    private val recyclerView: RecyclerView,
) : Observable<ScrollOffset>() {
    override fun subscribeActual(observer: Observer<in ScrollOffset>) {
        if (!RxMainThreadGuard.checkMainThread(observer)) return

        val listener = RecyclerScrollObservable(recyclerView, observer)
        observer.onSubscribe(listener)
        recyclerView.addOnScrollListener(listener.getScrollListener())
    }
}
