/*
 * Turns item clicks on an AutoCompleteTextView into an RxJava stream of ItemClickEvent2 values.
 * Each subscription installs its own listener.
 */
package app.ui

import android.widget.AutoCompleteTextView
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

internal class AutoCompleteItemClickObservable(private val view: AutoCompleteTextView) : Observable<ItemClickEvent2>() {

    override fun subscribeActual(observer: Observer<in ItemClickEvent2>) {

        // If checkMainThread returns false, no listener is attached and the method returns.
        if (!checkMainThread(observer)) return

        val listener = AdapterItemClickDisposable2(view, observer)
        // The observer gets the disposable before the listener is installed, so it can dispose
        // before any click arrives.
        observer.onSubscribe(listener)
        view.onItemClickListener = listener
    }
}
