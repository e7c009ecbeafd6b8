package app.ui

import androidx.leanback.widget.SearchBar

data class SearchBarState(override val view: SearchBar, override val searchQuery: String) : SearchBarQueryEvent()
