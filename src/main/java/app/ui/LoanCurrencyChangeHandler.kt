package app.ui

import kh.com.ucb.ebank.mobilebanking.R

internal class LoanCurrencyChangeHandler(
    private val owner: RepayLoanFragment
) : (Boolean?) -> Unit {

    override fun invoke(isUsd: Boolean?) {
        onCurrencyChanged(isUsd)
    }

    fun onCurrencyChanged(isUsd: Boolean?) {
        val binding = owner.binding

        binding.principalLayout.helperText = owner.getString(
            if (isUsd!!) R.string.text_principal_amount_min_usd
            else R.string.text_principal_amount_min_khr
        )

        val info = owner.getViewModelOf().homeLoanInfo.value
        if (info?.loanCurrency.isNullOrEmpty()) {
            owner.getViewModelOf().apply {
                setMinAmount(0.0)
                setMaxAmount(0.0)
            }
            return
        }

        owner.getViewModelOf().apply {
            setMinAmount(if (isUsd) 1_000.0 else 4_000_000.0)
            setMaxAmount((owner.getViewModelOf().homeLoanInfo.value?.principalRemained?.toDouble() ?: 0.0) - getMinAmount())
        }
    }
}
