package app.ui

/**
 * Writes a selected amount back to the input and view model.
 */
class AmountUpdater(private val owner: HousingLoanRepayFragment) : (Int?) -> Unit {

    override fun invoke(amount: Int?) {
        applyAmount(amount)
    }

    /**
     * Updates the period text and quote calculation.
     */
    fun applyAmount(amount: Int?) {
        HousingLoanRepayFragment.accessBinding(owner).etPeriod.setText(amount.toString())
        HousingLoanRepayFragment.accessViewModel(owner).calculateQuote(
            amount!!,
            HousingLoanRepayFragment.accessViewModel(owner).optionChecked().value ?: false
        )
    }
}
