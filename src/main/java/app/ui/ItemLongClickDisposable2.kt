/*
 * Bridges AdapterView long clicks into an Rx Observer: each long click becomes an ItemClickEvent,
 * and only events the predicate accepts are emitted and consumed. Disposal runs on the main thread
 * and detaches the listener.
 */
package app.ui

import android.view.View
import android.widget.AdapterView
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observer

internal class ItemLongClickDisposable2(
    private val adapterView: AdapterView<*>,
    private val observer: Observer<in ItemClickEvent>,
    private val handledPredicate: (ItemClickEvent) -> Boolean,
) : MainThreadDisposable(), AdapterView.OnItemLongClickListener {

    override fun onItemLongClick(
        adapterView: AdapterView<*>,
        itemView: View?,
        position: Int,
        id: Long
    ): Boolean {
        // Once disposed, the click is reported unhandled so the view can run its default
        // behaviour.
        if (isDisposed) {
            return false
        }
        val item = ItemClickEvent(adapterView, itemView, position, id)
        try {
            if (handledPredicate(item)) {
                observer.onNext(item)
                return true
            }
        } catch (e: Exception) {
            observer.onError(e)
            dispose()
        }
        return false
    }

    override fun onDispose() {
        adapterView.onItemLongClickListener = null
    }
}
