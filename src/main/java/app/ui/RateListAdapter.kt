/*
 * Adapter for a mixed list of ListItem2 rows: Title rows get a section binding in
 * LoanItemViewHolder and NamedCurrency rows get a single-currency binding in RateItemViewHolder,
 * and both holders receive the adapter itself.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class RateListAdapter(private val items: List<ListItem2>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listener: ViewRefreshListener? = null

    var extras: HashMap<String, String> = hashMapOf()

    /**
     * The when expression needs no else branch, so Title and NamedCurrency cover every ListItem2
     * subtype; 0 and 1 must stay in step with onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is Title -> 0
            is NamedCurrency -> 1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only type 0 becomes a title holder; any other type value falls through to the rate row.
        return if (viewType == 0) {
            val binding = CurrencyAccountSectionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            LoanItemViewHolder(this, binding)
        } else {
            val binding = ItemSingleCurrencyDefaultAccountBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            RateItemViewHolder(this, binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts depend on each holder having been created for the item type that
        // getItemViewType reported at that position.
        when (holder) {
            is LoanItemViewHolder -> holder.bind(items[position] as Title, position)
            is RateItemViewHolder -> holder.bind(items[position] as NamedCurrency, position)
        }
    }

    override fun getItemCount() = items.size

    fun containsKey(currency: String): Boolean {
        // Linear scan with an exact, case-sensitive match; Title rows never match.
        return items.any { it is NamedCurrency && it.currency == currency }
    }
}
