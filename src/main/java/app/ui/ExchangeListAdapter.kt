/*
 * Shows exchange-rate rows and picks each row's background from its index. The first row gets the
 * header drawable and the last row gets the footer drawable. The rows between alternate between
 * plain and blue by even or odd index, and the footer alternates the same way. setItems must run
 * before binding so that lastPosition matches the list.
 */
package app.ui

import android.content.Context
import androidx.databinding.ViewDataBinding
import kh.com.ucb.ebank.mobilebanking.R

class ExchangeListAdapter(context: Context) :
    BindingListAdapter<ContextViewModel<*>, ViewDataBinding>(context) {
    /**
     * Not reassigned in this class, so the header is index 0.
     */
    var headerPosition = 0
        private set
    var lastPosition = 0

    /**
     * A null list is ignored. An empty list sets lastPosition to -1, which matches no index.
     */
    fun setItems(items: ArrayList<ExchangeRateItemViewModel>?) {
        if (items != null) {
            this.items.clear()
            this.items.addAll(items)
            lastPosition = this.items.size - 1
            notifyDataSetChanged()
        }
    }

    override fun getLayoutId(position: Int): Int {
        return position
    }

    override fun getItemViewType(position: Int): Int {
        return this.items[position].kind()
    }

    override fun bindItem(binding: ViewDataBinding, item: ContextViewModel<*>) {
        if (item is ExchangeRateItemViewModel && binding is ExchangeRateItemBinding) {
            bindRateItem(binding, item)
        }
    }

    private fun bindRateItem(binding: ExchangeRateItemBinding, item: ExchangeRateItemViewModel) {
        val position = indexOfItem(item)
        // The header is tested first, so a one-item list gets the header background rather than
        // the footer.
        when (position) {
            headerPosition -> bindHeader(item)
            lastPosition -> bindFooter(item)
            else -> bindRow(item)
        }
        binding.setItem(item)
    }

    private fun bindHeader(item: ExchangeRateItemViewModel) {
        item.backgroundRes.value = R.drawable.bg_item_exchange_list_header
    }

    private fun bindFooter(item: ExchangeRateItemViewModel) {
        // With four items, index 3 is odd and gets the blue footer. With five items, index 4 is
        // even and gets the plain footer.
        if (isEvenRow(item)) {
            item.backgroundRes.value =
                R.drawable.bg_item_exchange_list_footer
        } else {
            item.backgroundRes.value =
                R.drawable.bg_item_exchange_list_footer_blue
        }
    }

    private fun bindRow(item: ExchangeRateItemViewModel) {
        // Index 1 is odd and turns blue, while index 2 stays plain.
        if (isEvenRow(item)) {
            item.backgroundRes.value = R.drawable.bg_item_exchange_list
        } else {
            item.backgroundRes.value =
                R.drawable.bg_item_exchange_list_blue
        }
    }

    private fun isEvenRow(item: ExchangeRateItemViewModel): Boolean {
        val position = indexOfItem(item)
        return position % 2 == 0
    }

}
