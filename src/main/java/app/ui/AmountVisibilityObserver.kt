package app.ui

import kh.com.ucb.ebank.mobilebanking.R

internal class AmountVisibilityObserver(private val owner: RepayLoanFragment) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        onToggled(p1)
    }

    fun onToggled(isObjective: Boolean) {
        if (isObjective) {
            owner.binding.principalCurrencyText.setTextColor(ColorResolver.getColor(R.color.blue_111D5C))
        } else {
            owner.viewModelOf.maxAmountData.value = owner.binding.principalLayout.currentValue()
        }
    }
}
