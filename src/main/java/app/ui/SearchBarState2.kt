/*
 * Sealed base for search bar states, each carrying the query text and its SearchBar.
 */
package app.ui

import androidx.leanback.widget.SearchBar

public sealed class SearchBarState2 {
    public abstract val searchText: String
    public abstract val searchBar: SearchBar
}
