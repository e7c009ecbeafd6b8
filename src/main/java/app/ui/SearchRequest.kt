/*
 * Holds a SearchBar and its text as a SearchBarState2. Equality and hashing use both fields, and
 * copies can replace either field. The properties bar and queryText simply return searchBar and
 * searchText.
 */
package app.ui

import androidx.leanback.widget.SearchBar

class SearchRequest(
    override val searchBar: SearchBar,
    override val searchText: String
) : SearchBarState2() {

    val bar: SearchBar
        get() = searchBar

    val queryText: String
        get() = searchText

    override fun equals(other: Any?): Boolean {
        // The identity check comes first, then both fields are compared with equals.
        return (this === other) || (other is SearchRequest && searchBar == other.searchBar && searchText == other.searchText)
    }

    override fun hashCode(): Int {
        val result = searchBar.hashCode()
        // Combines the hashes as 31 * hash(searchBar) + hash(searchText), so values that are equal
        // under equals get the same hash.
        return 31 * result + searchText.hashCode()
    }

    override fun toString(): String {
        val rnd = ("" + searchBar.toString()) + "" + searchText.toString() + ""
        return rnd
    }

    /** Returns a copy with the given fields replaced. */
    fun copyWith(
        searchBar: SearchBar = this.searchBar,
        searchText: String = this.searchText
    ): SearchRequest {
        // With no arguments, this returns a new instance that is equal to this one.
        return SearchRequest(searchBar, searchText)
    }
}
