/*
 * Streams RecyclerItem events from a RecyclerView's child attach-state listener, and subscribes
 * only when RxMainThreadGuard accepts the current thread.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

internal class ChildAttachObservable(
    private val recyclerView: RecyclerView
) : Observable<RecyclerItem>() {
    override fun subscribeActual(observer: Observer<in RecyclerItem>) {
        if (!RxMainThreadGuard.checkMainThread(observer)) {
            return
        } else {
            val listener =
                ChildAttachListener(
                    recyclerView,
                    observer
                )
            // The listener is also the observer's Disposable. It is handed over before it is
            // registered, so no event can arrive before onSubscribe.
            observer.onSubscribe(listener)
            recyclerView.addOnChildAttachStateChangeListener(listener)
        }
    }
}
