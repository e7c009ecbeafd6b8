package app.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kh.com.ucb.ebank.mobilebanking.R

// A paid-statement row of the credit card history list (item_credit_card_history_content).
class ContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val rootLayout: View = itemView.findViewById(R.id.layout_content)
    val paymentTimeView: TextView = itemView.findViewById(R.id.tv_datetime_content)
    val descriptionView: TextView = itemView.findViewById(R.id.tv_description_content)
    val amountView: TextView = itemView.findViewById(R.id.tv_amount_content)
    val dividerView: View = itemView.findViewById(R.id.view_divider)
}
