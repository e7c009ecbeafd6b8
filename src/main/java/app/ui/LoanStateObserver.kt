package app.ui

internal class LoanStateObserver(
    private val fragment: BakongTransferFragment3
) : Function1<Boolean, Unit> {
    override fun invoke(funcNumber: Boolean) {
        updateLoanState(funcNumber)
    }

    fun updateLoanState(it: Boolean) {
        if (it.not()) {
            fragment.baseViewModel.amount.value =
                fragment.binding.editorTransferAmount.amountValue()
            fragment.baseViewModel.total.value =
                fragment.binding.editorTransferAmount.amountValue()
            fragment.baseViewModel.remark.value =
                fragment.binding.editorTransferAmount.inputText()
            fragment.baseViewModel.updateCurrencyMatch()
            fragment.baseViewModel.refreshSubmitEnabled()
        }
    }

}
