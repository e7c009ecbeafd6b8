package app.ui

import android.widget.Filter
import java.util.ArrayList

class SuggestionFilter(
    private val listAdapter: FilterListAdapter
) : Filter() {
    override fun performFiltering(constraint: CharSequence?): Filter.FilterResults {
        val filterResults = Filter.FilterResults()
        val suggestions = ArrayList<String>()
        if ((constraint?.length ?: 0) == 0) {
            suggestions.clear()
            suggestions.addAll(listAdapter.getItems())
        } else {
            for (s in listAdapter.getItems()) {
                if (FilterListAdapter.filterMatches(listAdapter, s!!, constraint ?: "")) {
                    suggestions.add(s)
                }
            }
        }
        filterResults.count = suggestions.size
        filterResults.values = suggestions
        return filterResults
    }

    override fun publishResults(constraint: CharSequence?, results: Filter.FilterResults?) {
        listAdapter.getFiltered().clear()
        if (results != null) {
            val adapter = listAdapter
            var list = results.values as? ArrayList<*>
            if (list == null) {
                list = ArrayList()
            }
            adapter.getFiltered().addAll(list as Collection<String>)
            listAdapter.getListener().setEmptyState(results?.let { list.isEmpty() } ?: true)
        }
        listAdapter.notifyDataSetChanged()
    }
}
