/*
 * Observable of SearchView query events. A subscription creates a SearchViewQueryDisposable, which
 * serves as the observer's disposable and is also installed as the view's query text listener.
 * currentValue reports the current query as not submitted.
 */
package app.ui

import androidx.appcompat.widget.SearchView
import io.reactivex.rxjava3.core.Observer

internal class SearchViewQueryObservable4(
    val view: SearchView
) : AbstractValueObservable<SearchQueryEvent2>() {

    override fun subscribeUpstream(observer: Observer<in SearchQueryEvent2>) {
        if (!checkMainThread(observer)) {
            return
        }

        val listener = SearchViewQueryDisposable(view, observer)

        // The observer receives its disposable before the listener is installed, so it holds that
        // disposable before any query event arrives.
        observer.onSubscribe(listener)

        view.setOnQueryTextListener(listener)
    }

    override fun currentValue(): SearchQueryEvent2 {
        return SearchQueryEvent2(
            view = view,
            queryText = view.query,
            isSubmitted = false
        )
    }
}
