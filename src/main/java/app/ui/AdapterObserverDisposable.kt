/*
 * Links an Rx observer to a RecyclerView adapter. The caller registers the exposed data observer
 * on the adapter, and disposal, run on the main thread, removes it again.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observer

/**
 * Disposable that holds a [RecyclerView.AdapterDataObserver] for [adapter] and unregisters it
 * from the adapter when disposed.
 */
class AdapterObserverDisposable<T : RecyclerView.Adapter<*>>(
 internal val adapter: T,
 observer: Observer<in T>
) : MainThreadDisposable() {

 /**
  * Built once per disposable so the registered instance and the unregistered one are identical.
  */
 private val adapterObserver: RecyclerView.AdapterDataObserver = AdapterChangeObserver(this, observer)

 fun getAdapterDataObserver(): RecyclerView.AdapterDataObserver = adapterObserver

 override fun onDispose() {
 // Must pass the same observer instance that was registered, or removal has no effect.
 adapter.unregisterAdapterDataObserver(adapterObserver)
 }

 companion object {
 @JvmStatic
 fun getAdapter(disposable: AdapterObserverDisposable<*>): RecyclerView.Adapter<*> = disposable.adapter
 }
}
