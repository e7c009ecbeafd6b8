package app.ui

import android.widget.SearchView

/** A query text change, or submit, of a framework [SearchView]. */
data class SearchQueryEvent(val view: SearchView, val queryText: CharSequence, val isSubmitted: Boolean)
