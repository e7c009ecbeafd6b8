/*
 * Shows a list of strings in a RecyclerView and passes a tapped row's text to the listener's
 * showMessage. The full list stays in items, while filtered holds the rows that are shown. The
 * typed query is matched per item by matchesQuery, which works differently for each FilterMode.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import kh.com.ucb.ebank.mobilebanking.R

class FilterListAdapter(
    val items: ArrayList<String>,
    val mode: FilterMode,
    val listener: ProgressMessageView
) :
    RecyclerView.Adapter<FilterViewHolder>(),
    Filterable {

    /**
     * Source for getItemCount and onBindViewHolder; it starts as a copy of every item in items.
     */
    internal var filtered: ArrayList<String> = ArrayList()

    init {
        filtered.clear()
        filtered.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_filter_list, parent, false)
        return FilterViewHolder(view)
    }

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        holder.textView?.text = filtered[position]
        // The divider is hidden only on the last row: with 3 rows, positions 0 and 1 show it and
        // position 2 does not.
        holder.divider?.visibility = if (position < filtered.size - 1) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener {
            listener.showMessage(filtered[position])
        }
    }

    override fun getItemCount() = filtered.size

    override fun getFilter(): Filter =
        SuggestionFilter(this)

    // Matches an item against the typed query according to the filter mode.
    internal fun matchesQuery(
        s: String,
        sequence: CharSequence
    ) =
        when {
            // COUNTRY matches a case-insensitive substring anywhere, so "bod" matches "Cambodia".
            mode == FilterMode.COUNTRY ->
                s.uppercase(Locale.ROOT)
                    .contains(
                        other = sequence.toString()
                            .uppercase(Locale.ROOT)
                    )
            // SWIFT_CODE escapes the query so regex characters are taken literally, and lookingAt
            // anchors the match at the start: "ab" matches "ABCD" but not "XABC".
            mode == FilterMode.SWIFT_CODE ->
                Regex.escape(sequence.toString()
                    .uppercase(Locale.ROOT))
                    .plus(
                        other = ""
                    )
                    .toPattern()
                    .matcher(s.uppercase(Locale.ROOT))
                    .lookingAt()
            else -> false
        }

    companion object {
        // a row's click (FilterItemClickListener): the row's text goes to the listener
        @JvmStatic
        fun onItemClick(adapter: FilterListAdapter, position: Int, view: View) {
            adapter.listener.showMessage(adapter.filtered[position])
        }
    }
}
