/*
 * Binds one named currency row of a RateListAdapter. On click, it records that name as the chosen
 * one for its currency in the adapter's shared extras map.
 */
package app.ui

import android.graphics.Color
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

class RateItemViewHolder(
    private val adapter: RateListAdapter,
    private val binding: ItemSingleCurrencyDefaultAccountBinding
) : RecyclerView.ViewHolder(binding.root) {

    internal fun bind(item: NamedCurrency, position: Int) {
        binding.textAccount.text = item.name

        // A row is marked when extras holds this name for its currency, so at most one name per
        // currency shows as selected.
        val isSelected = adapter.extras[item.currency] == item.name
        binding.imgSelected.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
        binding.root.setBackgroundColor(if (isSelected) Color.parseColor("".decoded()) else Color.WHITE)

        binding.root.setOnClickListener(TransferClickListener(adapter, item))
    }

    companion object {
        @JvmStatic
        @JvmName("handleClick")
        internal fun handleClick(adapter: RateListAdapter, item: NamedCurrency, view: View) {
            selectItem(adapter, item, view)
        }

        private fun selectItem(adapter: RateListAdapter, item: NamedCurrency, view: View) {
            // Overwriting the currency's entry deselects its previous name. The full refresh then
            // redraws every row, and the optional listener is told last.
            adapter.extras[item.currency] = item.name
            adapter.notifyDataSetChanged()
            adapter.listener?.onRefresh()
        }
    }
}
