/*
 * A Boolean callback that acts only on false. It copies the amount editor's value into both amount
 * and balance and its currency text into currency. It then recomputes currency match, then submit
 * eligibility.
 */
package app.ui

internal class RepayStateUpdater(private val owner: BakongTransferFragment) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if (!p1) {
            owner.viewModel.amount.value = owner.binding.editorTransferAmount.amountValue
            owner.viewModel.balance.value = owner.binding.editorTransferAmount.amountValue
            owner.viewModel.currency.value = owner.binding.editorTransferAmount.currencyText
            owner.viewModel.updateCurrencyMatch()
            owner.viewModel.updateCanSubmit()
        }
    }
}
