/*
 * Turns AdapterView selection callbacks into Observer items while not disposed: a selection emits
 * AdapterSelection and a cleared selection emits AdapterViewWrapper. Disposing removes the
 * listener from the view.
 */
package app.ui

import android.view.View
import android.widget.AdapterView
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observer

internal class ItemSelectedDisposable(
    private val view: AdapterView<*>,
    private val observer: Observer<in AdapterSelectionBase>
) : MainThreadDisposable(), AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        if (!this.isDisposed) {
            this.observer.onNext(AdapterSelection(parent, view, position, id))
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>) {
        if (!this.isDisposed) {
            this.observer.onNext(AdapterViewWrapper(parent))
        }
    }

    override fun onDispose() {
        // MainThreadDisposable runs this on the main thread.
        this.view.onItemSelectedListener = null
    }
}
