package app.ui

import android.widget.TextView
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

/** Emits the editor actions of [view] that [handled] accepts. */
internal class FilteredTextChangeObservable(
    private val view: TextView,
    private val handled: (EditorActionEvent) -> Boolean
) : Observable<EditorActionEvent>() {
    override fun subscribeActual(observer: Observer<in EditorActionEvent>) {
        if (!checkMainThread(observer)) return
        val listener = EditorActionDisposable(view, observer, handled)
        observer.onSubscribe(listener)
        view.setOnEditorActionListener(listener)
    }
}
