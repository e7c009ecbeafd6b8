/*
 * Turns long clicks on an AdapterView's items into an RxJava stream of ItemClickEvent values. The
 * handled predicate is passed to the listener object, which also serves as the subscription's
 * disposable.
 */
package app.ui

import android.widget.AdapterView
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

internal class AdapterItemLongClickObservable(
    private val adapterView: AdapterView<*>,
    private val handled: (ItemClickEvent) -> Boolean
) : Observable<ItemClickEvent>() {
    override fun subscribeActual(observer: Observer<in ItemClickEvent>) {
        // Nothing is attached unless the guard accepts the current thread for this observer.
        if (RxMainThreadGuard.checkMainThread(observer)) {
            ItemLongClickDisposable2(adapterView, observer, handled).also {
                observer.onSubscribe(it)
                adapterView.onItemLongClickListener = it
            }
        }
    }
}
