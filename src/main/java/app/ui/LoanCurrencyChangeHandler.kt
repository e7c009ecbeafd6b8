/*
 * Handles a loan-currency switch for RepayLoanFragment: it shows the matching minimum-amount error
 * text and sets the view model's minimum and maximum principal from the loaded home loan info.
 */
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

        binding.principalLayout.binding.errorText.text = owner.getString(
            if (isUsd!!) R.string.text_principal_amount_min_usd
            else R.string.text_principal_amount_min_khr
        )

        val info = owner.viewModel.homeLoanInfo.value
        // Missing loan info or an empty loan currency resets both limits to zero.
        if (info?.loanCurrency.isNullOrEmpty()) {
            owner.viewModel.apply {
                minAmount = 0.0
                maxAmount = 0.0
            }
            return
        }

        owner.viewModel.apply {
            minAmount = if (isUsd) 1_000.0 else 4_000_000.0
            // The maximum is the remaining principal minus the minimum: 5,000 USD remaining gives
            // 4,000, and a null remainder gives minus the minimum.
            maxAmount = (owner.viewModel.homeLoanInfo.value?.principalRemained?.toDouble() ?: 0.0) - minAmount
        }
    }
}
