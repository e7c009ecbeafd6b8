package app.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

/** Emits [Unit] for each refresh of [view]. */
internal class RefreshObservable(private val view: SwipeRefreshLayout) : Observable<Unit>() {
    override fun subscribeActual(observer: Observer<in Unit>) {
        if (!checkMainThread(observer)) return
        val listener = SwipeRefreshDisposable(view, observer)
        observer.onSubscribe(listener)
        view.setOnRefreshListener(listener)
    }
}
