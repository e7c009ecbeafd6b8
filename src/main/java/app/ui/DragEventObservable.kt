package app.ui

import android.view.DragEvent
import android.view.View
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

/** Emits the drag events of [view] that [handled] accepts. */
internal class DragEventObservable(
    private val view: View,
    private val handled: (DragEvent) -> Boolean
) : Observable<DragEvent>() {
    override fun subscribeActual(observer: Observer<in DragEvent>) {
        if (!checkMainThread(observer)) return
        val listener = DragListenerDisposable(view, handled, observer)
        observer.onSubscribe(listener)
        view.setOnDragListener(listener)
    }
}
