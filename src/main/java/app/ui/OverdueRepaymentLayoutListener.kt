/*
 * Builds the overdue repayment table once layout has run, sizing each row from the header column
 * widths, then copies the two radio buttons' checked states into the view model.
 */
package app.ui

import android.view.ViewTreeObserver

import kh.com.ucb.ebank.mobilebanking.housingLoan.data.HomeLoanInfoData

class OverdueRepaymentLayoutListener internal constructor(
    private val owner: HousingLoanRepayFragment,
    private val loanInfo: HomeLoanInfoData,
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Unregistering first stops later layout passes from rebuilding the table.
        owner.binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)

        // These widths are read after measurement, so the rows can be sized to match the header
        // titles.
        val noWidth = owner.binding.tvNoTitle.width
        val dayWidth = owner.binding.tvLateDaysTitle.width
        val dateWidth = owner.binding.tvDueDateTitle.width
        val amountWidth = owner.binding.tvAmountTitle.width

        val widthArray = intArrayOf(noWidth, dayWidth, dateWidth, amountWidth)

        owner.binding.tableLayout.removeAllViews()
        // Old rows are cleared first, and a null list leaves the table empty.
        loanInfo.overdueRepaymentList?.forEachIndexed { index, overdueRepaymentData ->
            val row = owner.createRepaymentRow(overdueRepaymentData, widthArray, index)
            owner.binding.tableLayout.addView(row)
        }

        owner.viewModel.radioBtnClicked.value = owner.binding.radioBtnRepayPeriod.isChecked
        owner.viewModel.radioBtnNextClicked.value = owner.binding.radioBtnRepayAll.isChecked
    }
}
