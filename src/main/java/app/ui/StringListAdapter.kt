/*
 * Shows strings as single-choice rows. Each bound row shows a green selected or empty circle, and
 * tapping an unselected row moves the selection there and rebinds every row.
 */
package app.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import kh.com.ucb.ebank.mobilebanking.R

class StringListAdapter(
    context: Context,
    items: List<String>,
    layoutResourceId: Int
) : BaseListAdapter<String, MerchantItemViewHolder>(context, items, layoutResourceId) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MerchantItemViewHolder =
        MerchantItemViewHolder(inflater.inflate(layoutResId, parent, false))

    override fun onBindViewHolder(holder: MerchantItemViewHolder, position: Int) {
        holder.content.text = items[position]
        // A row counts as selected if its holder flag is set or its position equals
        // selectedPosition; either case shows green_select.
        holder.selectCircle.setImageResource(
            if (holder.isSelectedItem || position == selectedPosition)
                R.drawable.green_select
            else R.drawable.green_none
        )

        holder.frame.setOnClickListener { selectItem(holder, position, it) }
    }

    private fun selectItem(holder: MerchantItemViewHolder, position: Int, srcView: View) {
        // A row whose holder flag is already set ignores the tap.
        if (!holder.isSelectedItem) {
            selectedPosition = position
            // Rebinds all rows so the previously selected row's circle is cleared.
            notifyItemRangeChanged(0, itemCount)
        }
    }

    companion object {
        @JvmStatic
        fun onItemClick(holder: MerchantItemViewHolder, adapter: StringListAdapter, position: Int, srcView: View) =
            adapter.selectItem(holder, position, srcView)
    }
}
