/*
 * Observable that emits Unit through SearchDismissDisposable when the keyboard of a SearchEditText
 * is dismissed.
 */
package app.ui

import androidx.leanback.widget.SearchEditText
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

internal class SearchDismissObservable(
    private val view: SearchEditText,
) : Observable<Unit>() {

    override fun subscribeActual(observer: Observer<in Unit>) {
        // If the guard rejects the calling thread, nothing is subscribed or registered.
        if (!RxMainThreadGuard.checkMainThread(observer)) {
            return
        }
        val um = SearchDismissDisposable(view, observer)
        observer.onSubscribe(um)
        // The listener is set after onSubscribe, so the observer has its disposable before any
        // event arrives.
        view.setOnKeyboardDismissListener(um)
    }
}
