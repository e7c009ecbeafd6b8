package app.ui

import android.widget.SearchView

/**
 * Observes query text events of this search view.
 */
fun SearchView.searchQueryFlow(): EventObservable<TextViewAfterTextChangeEvent> {
    return SearchViewQueryObservable(this)
}
