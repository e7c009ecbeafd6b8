/*
 * Turns a view's scroll-change callbacks into Rx events, sending one ViewScrollState to the
 * observer for each change until disposal.
 */
package app.ui

import android.view.View
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observer

internal class ScrollChangeDisposable(private val view: View, private val observer: Observer<in ViewScrollState>) : MainThreadDisposable(), View.OnScrollChangeListener {

    override fun onDispose() {
        // Disposing removes the view's scroll listener, so callbacks stop.
        view.setOnScrollChangeListener(null as View.OnScrollChangeListener?)
    }

    public override fun onScrollChange(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // Callbacks that arrive after disposal are dropped.
        if (!isDisposed()) {
            observer.onNext(ViewScrollState(v, scrollX, scrollY, oldScrollX, oldScrollY))
        }
    }
}
