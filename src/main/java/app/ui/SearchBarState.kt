/*
 * Pairs a leanback SearchBar with its current search text as an immutable value.
 */
package app.ui

import androidx.leanback.widget.SearchBar

data class SearchBarState(override val searchBar: SearchBar, override val searchText: String) : SearchBarState2()
