package app.ui

import androidx.recyclerview.widget.RecyclerView

import io.reactivex.rxjava3.core.Observer

class AdapterChangeObserver internal constructor(
    private val owner: AdapterObserverDisposable<*>,
    private val observer: Observer<in RecyclerView.Adapter<*>>
) : RecyclerView.AdapterDataObserver() {

    override fun onChanged() {
        if (!owner.isDisposed) {
            observer.onNext(AdapterObserverDisposable.getAdapter(owner))
        }
    }
}
