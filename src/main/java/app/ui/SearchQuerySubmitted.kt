package app.ui

import androidx.leanback.widget.SearchBar

/** A query submitted from a [SearchBar]. */
data class SearchQuerySubmitted(
    override val searchBar: SearchBar,
    override val searchText: String
) : SearchBarState2()
