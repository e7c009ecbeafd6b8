/*
 * Handles the repay-by-period radio toggle on HousingLoanRepayFragment: when checked, it checks
 * the typed period against the number of overdue repayments, stores the period and its validity in
 * the view model, sets the error text and field background, then refreshes.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.R

class PeriodCheckHandler(
    private val owner: HousingLoanRepayFragment
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        onCheckedChanged(p1)
    }

    private fun onCheckedChanged(checked: Boolean) {
        owner.binding.radioBtnRepayPeriod.isChecked = checked
        if (!checked) {
            return
        }
        // Empty or non-numeric input becomes 0, which is treated as invalid.
        val period = owner.binding.etPeriod.text.toString().toIntOrNull() ?: 0
        // With 3 overdue repayments, periods 1 to 3 are valid, 4 shows the not-format message, and
        // 0 shows the empty message.
        val valid = period > 0 &&
            period <= (owner.viewModel.homeLoanInfo.value?.overdueRepaymentList?.size ?: 0)
        val error = when {
            period <= 0 -> owner.getString(R.string.text_period_empty)
            period > (owner.viewModel.homeLoanInfo.value?.overdueRepaymentList?.size ?: 0) ->
                owner.getString(R.string.text_period_not_format)
            else -> ""
        }
        owner.viewModel.selectedPeriod.value = period
        owner.viewModel.periodValid.value = valid
        if (valid) {
            owner.applyRowColors(period)
        }
        owner.binding.tvPeriodError.setText(error)
        owner.binding.etPeriod.setBackgroundResource(
            if (valid) R.drawable.bg_select_hint_button
            else R.drawable.bg_select_hint_button_red
        )
        owner.binding.etPeriod.keyListener = owner.savedKeyListener
        owner.viewModel.refresh()
    }
}
