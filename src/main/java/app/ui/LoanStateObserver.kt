/*
 * Reacts to a Boolean signal for the transfer fragment. On false, it copies the amount editor's
 * value into both amount and total and its currency code into remark, then updates the currency
 * match and submit state.
 */
package app.ui

internal class LoanStateObserver(
    private val fragment: BakongTransferFragment3
) : Function1<Boolean, Unit> {
    override fun invoke(funcNumber: Boolean) {
        updateLoanState(funcNumber)
    }

    fun updateLoanState(it: Boolean) {
        // A true value leaves the view model untouched.
        if (it.not()) {
            fragment.viewModel.amount.value =
                fragment.binding.editorTransferAmount.amountValue
            fragment.viewModel.total.value =
                fragment.binding.editorTransferAmount.amountValue
            fragment.viewModel.remark.value =
                fragment.binding.editorTransferAmount.currencyCode
            fragment.viewModel.updateCurrencyMatch()
            fragment.viewModel.refreshSubmitEnabled()
        }
    }

}
