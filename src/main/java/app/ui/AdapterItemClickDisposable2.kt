/*
 * Adapts an AutoCompleteTextView's item clicks to an RxJava observer. The object is itself the
 * click listener, wraps each click as an ItemClickEvent2, and on disposal clears the view's
 * listener.
 */
package app.ui

import android.view.View
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observer

internal class AdapterItemClickDisposable2(
        private val view: AutoCompleteTextView,
        private val observer: Observer<in ItemClickEvent2>
) : MainThreadDisposable(), AdapterView.OnItemClickListener {

    override fun onDispose() {
        view.onItemClickListener = null
    }

    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // Clicks that arrive after disposal are dropped, so the observer sees no events once it
        // has disposed.
        if (!isDisposed) {
            observer.onNext(ItemClickEvent2(parent, view, position, id))
        }
    }
}
