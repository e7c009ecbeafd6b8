/*
 * Adapts a PopupMenu's dismiss listener into an Observable<Unit>. setOnDismissListener replaces
 * any earlier listener, so only the latest subscriber stays attached; off the main thread,
 * subscribe returns early.
 */
package app.ui

import androidx.appcompat.widget.PopupMenu
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

/**
 * Emits when [view] is dismissed.
 */
internal class PopupMenuDismissObservable(private val view: PopupMenu) : Observable<Unit>() {

    override fun subscribeActual(observer: Observer<in Unit>) {
        if (!observer.checkMainThread()) return

        val listener = PopupMenuDismissDisposable(view, observer)
        observer.onSubscribe(listener)
        view.setOnDismissListener(listener)
    }
}
