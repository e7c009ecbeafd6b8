/*
 * Keeps the quantity controls of TransferAmountFragment in step with the amount field on each text
 * change. Blank or non-numeric text counts as 1, that number is stored as pageIndex, and then the
 * hint and confirm states are refreshed.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher

/**
 * Listens to quantity input changes and updates button/confirm states.
 */
class AmountWatcher(
    private val owner: TransferAmountFragment
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(s: Editable?) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // An amount of 1, or text that does not parse, disables decrement.
        owner.binding.decrementButton.isEnabled =
            (owner.binding.amountEditText.text.toString().toIntOrNull() ?: 1) > 1

        owner.binding.incrementButton.isEnabled =
            owner.binding.amountEditText.text.toString() != owner.viewModel.pageSize.toString()

        owner.viewModel.pageIndex = owner.binding.amountEditText.text.toString().toIntOrNull() ?: 1

        val currentAmount = owner.binding.amountEditText.text.toString().toIntOrNull() ?: 1
        // A null filter counts as 0 remains, so even an amount of 1 shows the hint and disables
        // increment.
        if (currentAmount > owner.viewModel.pageSize ||
            currentAmount > (owner.viewModel.filter?.applyRemains ?: 0)
        ) {
            TransferAmountFragment.updateHintState(owner, true)
            owner.binding.incrementButton.isEnabled = false
        } else {
            TransferAmountFragment.updateHintState(owner, false)
        }

        TransferAmountFragment.refreshConfirmEnabled(owner)
    }
}
