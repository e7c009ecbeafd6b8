/*
 * Immutable record of a SearchView query: its text and whether it was submitted.
 */
package app.ui

import androidx.appcompat.widget.SearchView

data class SearchQueryEvent2(
    val view: SearchView,
    val queryText: CharSequence,
    val isSubmitted: Boolean
)
