/*
 * Adds queryChanges to SearchView, returning a new SearchQueryObservable bound to that view as a
 * ValueObservable of CharSequence.
 */
package app.ui

import androidx.appcompat.widget.SearchView

fun SearchView.queryChanges(): ValueObservable<CharSequence> {
    return SearchQueryObservable(this)
}
