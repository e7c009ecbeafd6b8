package app.ui

import android.view.View
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

/** Emits [Unit] for each click of [view]. */
internal class ViewClickObservable(private val view: View) : Observable<Unit>() {
    override fun subscribeActual(observer: Observer<in Unit>) {
        if (!checkMainThread(observer)) return
        val listener = ClickObservableDisposable(view, observer)
        observer.onSubscribe(listener)
        view.setOnClickListener(listener)
    }
}
