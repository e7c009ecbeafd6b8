package app.ui

import android.view.View
import android.view.ViewTreeObserver
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.OverdueRepaymentData

class OverdueLayoutListener internal constructor(
    private val host: OverdueRepaymentDialog,
    private val overdueItems: List<OverdueRepaymentData>,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        host.binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
        // Rows are built with the measured widths of the header columns.
        val columnWidths = intArrayOf(
            host.binding.firstColumnHeader.width,
            host.binding.secondColumnHeader.width,
            host.binding.thirdColumnHeader.width,
            host.binding.fourthColumnHeader.width,
        )
        host.binding.overdueTable.removeAllViews()
        overdueItems.forEachIndexed { index, item ->
            host.binding.overdueTable.addView(host.buildRow(item, columnWidths, index))
            host.binding.overdueTable.addView(host.buildDivider(index))
        }
        host.binding.overdueTable.post { updateScrollVisibility() }
    }

    private fun updateScrollVisibility() {
        val tableHeight =
            host.binding.overdueTable.height
        val containerHeight =
            host.binding.tableContainer.height
        host.binding.moreIndicator.visibility = if (tableHeight > containerHeight) View.VISIBLE else View.GONE
    }
}
