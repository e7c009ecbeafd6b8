package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kh.com.ucb.ebank.mobilebanking.R

/** The rows of the paid-cheque list ([ItemListFragment]): number, date and amount. */
class ChequeStatementAdapter : RecyclerView.Adapter<ChequeStatementViewHolder>() {
    private val items = ArrayList<ChequeRecord>()

    fun setItems(list: List<ChequeRecord>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ChequeStatementViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_deposited_cheque_statement_detail, parent, false)
    )

    override fun onBindViewHolder(holder: ChequeStatementViewHolder, position: Int) {
        val item = items[position]
        holder.chequeStatusView.visibility = View.GONE
        holder.numberView.text = item.chequeNumber
        holder.dateView.text = item.transactionDateTime
        holder.amountView.text = item.chequeAmount.toPlainString()
        holder.bottomLineView.visibility = if (position == items.size - 1) View.GONE else View.VISIBLE
    }
}
