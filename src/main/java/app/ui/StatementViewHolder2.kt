/*
 * Holds a statement row's cheque number text, amount text, bottom divider line and content layout,
 * looked up once when the holder is created so that binding reuses them.
 */
package app.ui

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import kh.com.ucb.ebank.mobilebanking.R

class StatementViewHolder2(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val chequeNoView: TextView = itemView.findViewById(R.id.tv_statement_cheque_no)
    val amountView: TextView = itemView.findViewById(R.id.tv_statement_amount)
    val bottomLineView: View = itemView.findViewById(R.id.view_statement_bottom_line)
    val contentLayout: ConstraintLayout = itemView.findViewById(R.id.layout_content)
}
