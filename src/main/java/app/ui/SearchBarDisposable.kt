/*
 * Turns a leanback SearchBar's listener callbacks into RxJava events, emitting one event type per
 * callback until disposed. Disposal detaches the listener on the main thread.
 */
package app.ui

import androidx.leanback.widget.SearchBar
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observer

internal class SearchBarDisposable(
        private val searchBar: SearchBar,
        private val observer: Observer<in SearchBarEvent>
) : MainThreadDisposable(), SearchBar.SearchBarListener {

    /**
     * Clearing the listener stops further callbacks from reaching the observer.
     */
    override fun onDispose() = searchBar.setSearchBarListener(null)

    override fun onKeyboardDismiss(query: String) {
        // Callbacks that arrive after disposal are dropped instead of emitted.
        if (!isDisposed) {
            observer.onNext(SearchQueryState(searchBar, query))
        }
    }

    override fun onSearchQueryChange(query: String) {
        if (!isDisposed) {
            observer.onNext(SearchRequest(searchBar, query))
        }
    }

    override fun onSearchQuerySubmit(query: String) {
        if (!isDisposed) {
            observer.onNext(SearchQuerySubmitted(searchBar, query))
        }
    }

}
