/*
 * Emits a RecyclerView's fling events to an RxJava observer by installing the fling listener of a
 * RecyclerFlingDisposable.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

internal class RecyclerFlingObservable(
    private val recyclerView: RecyclerView
) : Observable<RecyclerFlingEvent>() {

  override fun subscribeActual(observer: Observer<in RecyclerFlingEvent>) {
    // Stops before any listener is set when the main-thread check fails.
    if (!RxMainThreadGuard.checkMainThread(observer)) return

    val flingDisposable = RecyclerFlingDisposable(
        recyclerView = recyclerView,
        observer = observer
    )
    observer.onSubscribe(flingDisposable)
    // Set after onSubscribe, and it replaces any fling listener already on the view.
    recyclerView.setOnFlingListener(flingDisposable.flingListener)
  }
}
