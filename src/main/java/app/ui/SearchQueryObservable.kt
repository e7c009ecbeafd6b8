/*
 * Streams a SearchView's query text to RxJava observers, and currentValue returns the query
 * currently in the view.
 */
package app.ui

import androidx.appcompat.widget.SearchView
import io.reactivex.rxjava3.core.Observer

internal class SearchQueryObservable(private val searchView: SearchView) : AbstractValueObservable<CharSequence>() {
    override fun subscribeUpstream(observer: Observer<in CharSequence>) {
        if (!RxMainThreadGuard.checkMainThread(observer)) {
            return
        }
        // One object serves as both the observer's Disposable and the query listener, and setting
        // it replaces any earlier listener on the view.
        val fem = SearchViewQueryObservable2(searchView, observer)
        observer.onSubscribe(fem)
        searchView.setOnQueryTextListener(fem)
    }

    override fun currentValue(): CharSequence {
        return searchView.query
    }
}
