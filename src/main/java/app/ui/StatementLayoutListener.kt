/*
 * Fills the loan statement table once layout has run. It detaches itself so it fires a single
 * time, reads three header widths, clears the table, then adds a row and a divider for each
 * statement.
 */
package app.ui

import android.view.ViewTreeObserver
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.HomeLoanStatementData

class StatementLayoutListener(
    private val owner: LoanStatementFragment,
    private val statements: List<HomeLoanStatementData>
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        LoanStatementFragment.getBinding(owner).root.viewTreeObserver.removeOnGlobalLayoutListener(this)
        // View widths are only measured after layout, which is why this runs in a layout callback;
        // each row receives these widths to align its columns.
        val columnWidths =
            intArrayOf(
                LoanStatementFragment.getBinding(owner).tvRepayDateTitle.width,
                LoanStatementFragment.getBinding(owner).tvRepayAmountTitle.width,
                LoanStatementFragment.getBinding(owner).tvOutstandingTitle.width
            )
        LoanStatementFragment.getBinding(owner).tableLayout.removeAllViews()
        for ((index, statement) in statements.withIndex()) run {
            val row = LoanStatementFragment.buildRow(owner, statement, columnWidths, index)
            LoanStatementFragment.getBinding(owner).tableLayout.addView(row)
            LoanStatementFragment.getBinding(owner).tableLayout.addView(
                LoanStatementFragment.buildDivider(owner)
            )
        }
    }
}
