/*
 * Once the layout is measured, fills the fragment's table with one row per amortization entry,
 * sizing each row's four columns from the header cells' widths.
 */
package app.ui

import android.view.ViewTreeObserver

import kh.com.ucb.ebank.mobilebanking.housingLoan.data.LoanAmortizationData

class LoanTableLayoutListener(
    private val fragment: AmortizationFragment,
    private val amortizationList: List<LoanAmortizationData>
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Unregistering first means the rows are built only once, because this callback otherwise
        // fires on every later layout pass, including those caused by adding rows.
        fragment.binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
        // Rows take their column widths from the laid-out header cells
        val columnWidths = intArrayOf(
            fragment.binding.tvDueDateTitle.width,
            fragment.binding.tvPrincipalPayableTitle.width,
            fragment.binding.tvInterestPayableTitle.width,
            fragment.binding.tvTotalTitle.width
        )
        // Clears any earlier rows so they do not stay beside the new ones.
        fragment.binding.tableLayout.removeAllViews()

        for ((index, item) in amortizationList.withIndex()) {
            fragment.buildRow(item, columnWidths, index).let {
                fragment.binding.tableLayout.addView(it)
                // Every row gets a divider after it, including the last row.
                fragment.binding.tableLayout.addView(fragment.createDivider())
            }
        }
    }
}
