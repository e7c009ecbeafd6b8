/*
 * Filters an adapter's string items by a typed constraint and hands the matches back to that
 * adapter. As an Android Filter, performFiltering builds the result list off the UI thread, and
 * publishResults then replaces the adapter's filtered list, updates its listener and refreshes the
 * view.
 */
package app.ui

import android.widget.Filter
import java.util.ArrayList

class SuggestionFilter(
    private val listAdapter: FilterListAdapter
) : Filter() {
    override fun performFiltering(constraint: CharSequence?): Filter.FilterResults {
        val filterResults = Filter.FilterResults()
        val suggestions = ArrayList<String>()
        // A null or empty constraint returns every item; otherwise only items that matchesQuery
        // accepts for the constraint are kept.
        if ((constraint?.length ?: 0) == 0) {
            suggestions.clear()
            suggestions.addAll(listAdapter.items)
        } else {
            for (s in listAdapter.items) {
                if (listAdapter.matchesQuery(s!!, constraint ?: "")) {
                    suggestions.add(s)
                }
            }
        }
        filterResults.count = suggestions.size
        filterResults.values = suggestions
        return filterResults
    }

    override fun publishResults(constraint: CharSequence?, results: Filter.FilterResults?) {
        listAdapter.filtered.clear()
        if (results != null) {
            val adapter = listAdapter
            var list = results.values as? ArrayList<*>
            if (list == null) {
                list = ArrayList<String>()
            }
            adapter.filtered.addAll(list as Collection<String>)
            // Passes true when no suggestion matched and false otherwise.
            listAdapter.listener.setLoading(results?.let { list.isEmpty() } ?: true)
        }
        listAdapter.notifyDataSetChanged()
    }
}
