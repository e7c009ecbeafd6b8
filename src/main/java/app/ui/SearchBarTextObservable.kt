/*
 * Observable that emits SearchBar text through a listener disposable created for each subscriber.
 */
package app.ui

import androidx.leanback.widget.SearchBar
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

internal class SearchBarTextObservable(private val searchBar: SearchBar) : Observable<String>() {
    override fun subscribeActual(observer: Observer<in String>) {
        // When the main-thread guard returns false, no listener is created or attached.
        if (RxMainThreadGuard.checkMainThread(observer)) {
            val listener = SearchBarListenerDisposable(searchBar, observer)
            // onSubscribe comes before the listener is set, so the observer holds its disposable
            // before any text arrives.
            observer.onSubscribe(listener)
            searchBar.setSearchBarListener(listener)
        }
    }
}
