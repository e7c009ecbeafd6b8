/*
 * Holds the views of one cheque statement row. Each view is looked up by id once, when the holder
 * is built, so a RecyclerView adapter can fill in status, number, date and amount without
 * searching the layout again.
 */
package app.ui

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import kh.com.ucb.ebank.mobilebanking.R

class ChequeStatementViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * If the inflated row lacks an id, its property holds null at runtime.
     */
    val chequeStatusView = itemView.findViewById<TextView>(R.id.tv_statement_cheque_status)
    val numberView = itemView.findViewById<TextView>(R.id.tv_statement_number)
    val dateView = itemView.findViewById<TextView>(R.id.tv_statement_date)
    val amountView = itemView.findViewById<TextView>(R.id.tv_statement_amount)
    val bottomLineView = itemView.findViewById<View>(R.id.view_statement_bottom_line)
    val contentLayout = itemView.findViewById<ConstraintLayout>(R.id.layout_content)
}
