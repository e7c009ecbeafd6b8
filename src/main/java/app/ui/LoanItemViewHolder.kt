/*
 * Binds a section title into the row and hides the divider only at position 0.
 */
package app.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LoanItemViewHolder(
    internal val adapter: RateListAdapter,
    private val binding: CurrencyAccountSectionBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: Title, position: Int) {
        binding.textCurrency.text = item.title
        binding.viewDivier.visibility = if (position == 0) View.GONE else View.VISIBLE
    }

}
