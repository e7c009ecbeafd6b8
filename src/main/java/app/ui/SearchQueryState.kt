/*
 * Search bar state carrying the bar and its current query text.
 */
package app.ui

import androidx.leanback.widget.SearchBar

data class SearchQueryState(
    override val searchBar: SearchBar,
    override val searchText: String
) : SearchBarState2()
