/*
 * Handles a boolean toggle on the loan repayment screen: true recolours the principal currency
 * text, while false copies the principal field's value into the view model.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.R

internal class AmountVisibilityObserver(private val owner: RepayLoanFragment) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        onToggled(p1)
    }

    fun onToggled(isObjective: Boolean) {
        if (isObjective) {
            owner.binding.principalCurrencyText.setTextColor(DrawableLoader.getColor(R.color.blue_111D5C))
        } else {
            owner.viewModel.accountNumberInput.value = owner.binding.principalLayout.value
        }
    }
}
