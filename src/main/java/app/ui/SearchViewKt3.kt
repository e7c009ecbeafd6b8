package app.ui

import android.widget.SearchView

/**
 * Observes query text events of this search view.
 */
fun SearchView.searchQueryFlow(): AbstractValueObservable<SearchQueryEvent> {
    return SearchViewQueryObservable(this)
}
