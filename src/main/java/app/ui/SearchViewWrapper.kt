/*
 * Exposes a SearchView as an observable of query events by wrapping it in
 * SearchViewQueryObservable4.
 */
package app.ui

import androidx.appcompat.widget.SearchView

internal class SearchViewWrapper {
    companion object {
        fun wrapSearchView(view: SearchView): AbstractValueObservable<SearchQueryEvent2> =
            SearchViewQueryObservable4(view)
    }
}
