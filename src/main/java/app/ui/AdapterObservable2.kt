/*
 * Gives an Rx observer the wrapped adapter and, when checkMainThread passes, registers a data
 * observer on that adapter.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView
import io.reactivex.rxjava3.core.Observer

internal class AdapterObservable2<T : RecyclerView.Adapter<out RecyclerView.ViewHolder>>(private val adapter: T) :
    AbstractValueObservable<T>() {
    override fun currentValue(): T = adapter

    override fun subscribeUpstream(observer: Observer<in T>) {
        if (checkMainThread(observer)) {
            val listener = AdapterObserverDisposable(adapter, observer)
            // The observer receives its disposable before the adapter can call back into it.
            observer.onSubscribe(listener)
            adapter.registerAdapterDataObserver(listener.getAdapterDataObserver())
        }
    }
}
