/*
 * Writes each emitted character sequence into the search view as its query, submitting it when
 * submit is true.
 */
package app.ui

import androidx.appcompat.widget.SearchView
import io.reactivex.rxjava3.functions.Consumer

internal class SearchQueryConsumer(
    private val searchView: SearchView, private val submit: Boolean
) : Consumer<CharSequence> {
    override fun accept(sequence: CharSequence) {
        searchView.setQuery(sequence, submit)
    }
}
