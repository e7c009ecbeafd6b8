/*
 * Emits ints from a RecyclerView's scroll listener to each subscriber, one listener per
 * subscription.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

internal class RecyclerViewScrollObservable(
    private val recyclerView: RecyclerView
) : Observable<Int>(){
    override fun subscribeActual(observer: Observer<in Int>) {
        // Returns without attaching anything when checkMainThread rejects the calling thread.
        if (!RxMainThreadGuard.checkMainThread(observer)) return
        val disposable = RecyclerScrollDisposable(recyclerView, observer)
        // onSubscribe comes before the listener is added, so the observer can dispose before any
        // event is delivered.
        observer.onSubscribe(disposable)
        recyclerView.addOnScrollListener(disposable.scrollListener)
    }
}
