/*
 * Holds the text views of one loan-repayment row. Each view is looked up once, when the holder is
 * created. Binding code can then set the pay-from account, the loan date, and the principal,
 * interest and total amounts with their currencies. It does this without calling findViewById
 * again for each row.
 */
package app.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kh.com.ucb.ebank.mobilebanking.R

class LoanRepaymentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val payFromView: TextView = itemView.findViewById(R.id.tv_next_payment_pay_from)
    val loanDateView: TextView = itemView.findViewById(R.id.tv_next_payment_loan_date)
    val principalAmountView: TextView = itemView.findViewById(R.id.tv_principal_payable_amount)
    val principalCurrencyView: TextView = itemView.findViewById(R.id.tv_principal_payable_currency)
    val interestAmountView: TextView = itemView.findViewById(R.id.tv_interest_payable_amount)
    val interestCurrencyView: TextView = itemView.findViewById(R.id.tv_interest_payable_currency)
    val totalAmountView: TextView = itemView.findViewById(R.id.tv_total_repayment_amount)
    val totalCurrencyView: TextView = itemView.findViewById(R.id.tv_total_repayment_currency)
}
