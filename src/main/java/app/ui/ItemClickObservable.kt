/*
 * Rx Observable that emits the positions of clicked items in an AdapterView. Each subscription
 * installs a listener that forwards positions until it is disposed, and disposal clears the view's
 * item click listener.
 */
package app.ui

import android.view.View
import io.reactivex.rxjava3.android.MainThreadDisposable
import android.widget.AdapterView
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

internal class ItemClickObservable(
    private val view: AdapterView<*>
) : Observable<Int>() {
    override fun subscribeActual(observer: Observer<in Int>) {
        // Subscribing off the main thread stops here, before any listener is installed.
        if (!RxMainThreadGuard.checkMainThread(observer)) return
        val listener = ItemPositionClickDisposable(view, observer)
        // onSubscribe runs before the listener is set, so the observer holds its disposable before
        // any onNext can arrive.
        observer.onSubscribe(listener)
        // This replaces any earlier item click listener, so only the latest subscriber on this
        // view receives clicks.
        view.onItemClickListener = listener
    }
}

/** Emits the position of each clicked item. */
private class ItemPositionClickDisposable(
    private val view: AdapterView<*>,
    private val observer: Observer<in Int>
) : MainThreadDisposable(), AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, clicked: View?, position: Int, id: Long) {
        // Clicks that arrive after disposal are dropped.
        if (!isDisposed) observer.onNext(position)
    }

    override fun onDispose() {
        view.onItemClickListener = null
    }
}
