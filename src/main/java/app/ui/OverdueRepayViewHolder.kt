/*
 * Caches the views of an overdue repayment row, looking up each by id once in the constructor so
 * binding code can set titles, dates, amounts, percentages and due-date fields without searching
 * the view tree again. Every id must exist in the row view passed in.
 */
package app.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView

import kh.com.ucb.ebank.mobilebanking.R

class OverdueRepayViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val titleView: TextView = itemView.findViewById(R.id.tv_title)
    val currencyImage: ImageView = itemView.findViewById(R.id.img_currency)
    val dateView: TextView = itemView.findViewById(R.id.tv_date)
    val overdueView: TextView = itemView.findViewById(R.id.tv_overdue)
    val amountView: TextView = itemView.findViewById(R.id.tv_amount)
    /**
     * A Guideline draws nothing; it only positions the views constrained to it.
     */
    val progressGuideline: Guideline = itemView.findViewById(R.id.guide_line_progress)
    val percentageLeftView: TextView = itemView.findViewById(R.id.tv_percentage_left)
    val percentageRightView: TextView = itemView.findViewById(R.id.tv_percentage_right)
    val principalRemainingView: TextView = itemView.findViewById(R.id.tv_principal_remaining)
    /**
     * Typed as ConstraintLayout, so the view with this id must be that class or the cast fails.
     */
    val repaymentInfoLayout: ConstraintLayout = itemView.findViewById(R.id.layout_repayment_info)
    val repaymentAmountTitleView: TextView = itemView.findViewById(R.id.tv_repayment_amount_title)
    val repaymentAmountView: TextView = itemView.findViewById(R.id.tv_repayment_amount)
    val penaltyFeeView: TextView = itemView.findViewById(R.id.tv_penalty_fee_include)
    val dueDateTitleView: TextView = itemView.findViewById(R.id.tv_due_date_title)
    val dueDateView: TextView = itemView.findViewById(R.id.tv_due_date)
}
