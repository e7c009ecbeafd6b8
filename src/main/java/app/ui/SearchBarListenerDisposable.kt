package app.ui

import androidx.leanback.widget.SearchBar
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observer

/** Emits the query text of [searchBar] each time it changes. */
internal class SearchBarListenerDisposable(
    private val searchBar: SearchBar,
    private val observer: Observer<in String>
) : MainThreadDisposable(), SearchBar.SearchBarListener {
    override fun onSearchQueryChange(query: String) {
        if (!isDisposed) observer.onNext(query)
    }

    override fun onSearchQuerySubmit(query: String) {}

    override fun onKeyboardDismiss(query: String) {}

    override fun onDispose() {
        searchBar.setSearchBarListener(null)
    }
}
