/*
 * Bridges an AdapterView's item clicks into an RxJava Observer: each click becomes an
 * ItemClickEvent2 until disposal, and disposal clears the view's click listener on the main
 * thread.
 */
package app.ui

import android.view.View
import android.widget.AdapterView
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observer

internal class AdapterItemClickDisposable(
    private val view: AdapterView<*>,
    private val observer: Observer<in ItemClickEvent2>
) : MainThreadDisposable(), AdapterView.OnItemClickListener {

    override fun onDispose() {
        view.onItemClickListener = (null)
    }

    override fun onItemClick(parent: AdapterView<*>, clickedView: View?, position: Int, id: Long) {
        // Clicks that arrive after disposal are dropped rather than forwarded.
        if (!isDisposed) {
            observer.onNext(ItemClickEvent2(parent, clickedView, position, id))
        }
    }

}
