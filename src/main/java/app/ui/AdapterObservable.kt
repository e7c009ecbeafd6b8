/*
 * Wraps an Adapter as an Observable whose value is the adapter itself; each subscription registers
 * a data-set observer on that adapter and hands the observer a disposable.
 */
package app.ui

import android.widget.Adapter
import io.reactivex.rxjava3.core.Observer

internal class AdapterObservable<T : Adapter>(
    private val adapter: T,
) : AbstractValueObservable<T>() {
    override fun currentValue(): T = adapter

    override fun subscribeUpstream(observer: Observer<in T>) {
        // On a call from the wrong thread, it returns before anything is registered or onSubscribe
        // is called.
        if (!RxMainThreadGuard.checkMainThread(observer)) {
            return
        }
        val listener = AdapterDataSetDisposable(currentValue(), observer)
        // The data-set observer is registered before onSubscribe, so a dispose call made from
        // onSubscribe already has a registration to undo.
        currentValue().registerDataSetObserver(listener.dataSetObserver)
        observer.onSubscribe(listener)
    }
}
