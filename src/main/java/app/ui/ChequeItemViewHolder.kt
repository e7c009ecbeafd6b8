/*
 * View holder that keeps its item's generated binding for direct view access.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView

class ChequeItemViewHolder(val binding: BalanceMultiCurrencyItemBinding) : RecyclerView.ViewHolder(binding.root)
