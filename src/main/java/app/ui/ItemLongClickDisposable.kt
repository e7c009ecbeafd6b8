/*
 * Bridges AdapterView item long-clicks to an RxJava Observer of positions, and lets the handled
 * predicate decide whether each press is consumed.
 */
package app.ui

import android.view.View
import android.widget.AdapterView
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observer

internal class ItemLongClickDisposable
(
    private val view: AdapterView<*>,
    private val observer: Observer<in Int>,
    private val handled: () -> Boolean
) : MainThreadDisposable(), AdapterView.OnItemLongClickListener {
    // Disposal removes this listener from the AdapterView.
    override fun onDispose() {
        view.onItemLongClickListener = null
    }

    override fun onItemLongClick(
        parent: AdapterView<*>,
        view: View?,
        position: Int,
        id: Long
    ): Boolean {
        if (!isDisposed) {
            try {
                // The position is sent and the press consumed only when handled() returns true;
                // otherwise false lets the view treat it as not handled.
                if (handled()) {
                    observer.onNext(position)
                    return true
                }
            } catch (e: Exception) {
                observer.onError(e)
                this.dispose()
            }
        }
        return false
    }
}
