/*
 * Turns a NestedScrollView's scroll changes into an RxJava stream of ViewScrollState values.
 */
package app.ui

import androidx.core.widget.NestedScrollView
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

internal class ScrollChangeObservable(
    private val scrollView: NestedScrollView
) : Observable<ViewScrollState>() {
    override fun subscribeActual(observer: Observer<in ViewScrollState>) {
        // checkMainThread rejects subscriptions made off the main thread, and those get no
        // listener.
        if (!checkMainThread(observer)) {
            return
        }
        val listener = NestedScrollDisposable(scrollView, observer)
        // The observer receives its disposable before the listener is installed, so it holds the
        // handle before any scroll event can arrive.
        observer.onSubscribe(listener)
        scrollView.setOnScrollChangeListener(listener)
    }
}
