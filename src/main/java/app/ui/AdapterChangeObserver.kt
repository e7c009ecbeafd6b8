/*
 * Forwards an adapter's data-changed notifications to an Rx observer, emitting the owner's adapter
 * on each onChanged unless the owner is disposed.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView

import io.reactivex.rxjava3.core.Observer

class AdapterChangeObserver<T : RecyclerView.Adapter<*>> internal constructor(
    private val owner: AdapterObserverDisposable<T>,
    private val observer: Observer<in T>
) : RecyclerView.AdapterDataObserver() {

    override fun onChanged() {
        if (!owner.isDisposed) {
            observer.onNext(owner.adapter)
        }
    }
}
