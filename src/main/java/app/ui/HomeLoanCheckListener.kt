/*
 * Mirrors the check state onto the repay-all radio button. Only when checked does it set repay
 * mode 1, enable partial mode, recolor rows, lock the period field and refresh the schedule.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.R

internal class HomeLoanCheckListener(private val host: HousingLoanRepayFragment) :
    (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        host.binding.radioBtnRepayAll.isChecked = isChecked
        if (isChecked) {
            host.viewModel.repayMode.value = 1
            host.viewModel.partialModeEnabled.value = true
            val homeInfo = host.viewModel.homeLoanInfo.value
            // Missing loan info or a missing list counts as zero rows.
            val totalRows = homeInfo?.overdueRepaymentList?.size ?: 0
            host.applyRowColors(totalRows)
            host.binding.tvPeriodError.text = ""
            host.binding.etPeriod.run {
                setBackgroundResource(R.drawable.bg_select_hint_button_disable_gray)
                keyListener = null
            }

            host.viewModel.refreshSchedule()
        }
    }
}
