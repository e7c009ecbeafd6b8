/*
 * Turns editor actions on a TextView into an Observable of action ids. The handled predicate goes
 * to the listener, and setOnEditorActionListener replaces any earlier listener; off the main
 * thread, subscribe returns before any listener is set.
 */
package app.ui

import android.widget.TextView
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

/**
 * Emits the action ids of editor actions performed on [view].
 */
internal class TextViewEditorObservable(private val view: TextView,
                                        private val handled: (Int) -> Boolean) : Observable<Int>() {

    override fun subscribeActual(observer: Observer<in Int>) {
        if (!observer.checkMainThread()) return

        val listener = TextViewEditorActionDisposable(view, observer, handled)
        observer.onSubscribe(listener)
        view.setOnEditorActionListener(listener)
    }
}
