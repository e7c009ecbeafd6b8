/*
 * Emits SearchBar events as an RxJava stream of SearchBarState2 values. Subscriptions off the main
 * thread are turned away by RxMainThreadGuard; otherwise the observer receives its
 * SearchBarDisposable before that object becomes the bar's listener.
 */
package app.ui

import androidx.leanback.widget.SearchBar
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

internal class SearchBarObservable(
    private val searchBar: SearchBar
) : Observable<SearchBarState2>() {

    override fun subscribeActual(observer: Observer<in SearchBarState2>) {
        if (!RxMainThreadGuard.checkMainThread(observer)) {
            return
        }

        val listener = SearchBarDisposable(searchBar, observer)
        observer.onSubscribe(listener)
        searchBar.setSearchBarListener(listener)
    }
}
