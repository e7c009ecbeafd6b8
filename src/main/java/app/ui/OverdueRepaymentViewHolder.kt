/*
 * Holds the views of one overdue repayment row. Each view is looked up once by id when the holder
 * is built, so binding code can fill in the due day, date, amount and currency without repeated
 * findViewById calls.
 */
package app.ui

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import kh.com.ucb.ebank.mobilebanking.R

class OverdueRepaymentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
    val dueDayText: TextView = itemView.findViewById(R.id.tv_overdue_due_day)
    val dueDateText: TextView = itemView.findViewById(R.id.tv_overdue_due_date)
    val amountText: TextView = itemView.findViewById(R.id.tv_overdue_amount)
    val currencyText: TextView = itemView.findViewById(R.id.tv_overdue_currency)
    val divider: View = itemView.findViewById(R.id.view_overdue_repayment_divider)
    /**
     * Each lookup assumes the inflated row contains that id; a missing id fails with a null check
     * when the holder is constructed.
     */
    val contentLayout: ConstraintLayout = itemView.findViewById(R.id.layout_content)
}
