/*
 * Fills the overdue repayment table after the dialog's layout has been measured, building each row
 * and divider from the header column widths, then shows a shadow image only when the table is
 * taller than its scroll container.
 */
package app.ui

import android.view.View
import android.view.ViewTreeObserver
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.OverdueRepaymentData

class OverdueLayoutListener internal constructor(
    private val host: OverdueRepaymentDialog,
    private val overdueItems: List<OverdueRepaymentData>,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Removing itself first makes this run once, since adding rows triggers further layouts
        // that would otherwise rebuild the table again.
        host.binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
        // Rows are built with the measured widths of the header columns.
        val columnWidths = intArrayOf(
            host.binding.tvNoTitle.width,
            host.binding.tvLateDaysTitle.width,
            host.binding.tvDueDateTitle.width,
            host.binding.tvAmountTitle.width,
        )
        host.binding.tableLayout.removeAllViews()
        overdueItems.forEachIndexed { index, item ->
            host.binding.tableLayout.addView(host.createTableRow(item, columnWidths, index))
            host.binding.tableLayout.addView(host.createDivider(index))
        }
        // Posted so the heights are read after the new rows have been laid out.
        host.binding.tableLayout.post { updateScrollVisibility() }
    }

    private fun updateScrollVisibility() {
        val tableHeight =
            host.binding.tableLayout.height
        val containerHeight =
            host.binding.scrollView.height
        host.binding.shadowImage.visibility = if (tableHeight > containerHeight) View.VISIBLE else View.GONE
    }
}
