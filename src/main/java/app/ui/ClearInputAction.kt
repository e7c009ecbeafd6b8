/*
 * Clears the account view model's amount, copies the amount editor's selected currency into the
 * transfer view model, and re-runs the limit check around that currency update.
 */
package app.ui

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class ClearInputAction(
    private val viewModel: TransferFragment5
) : Lambda<Unit?>(1), Function1<String, Unit?> {

    override fun invoke(p1: String) = resetFields(p1)

    fun resetFields(text: String) {
        TransferFragment5.getAccountViewModel(viewModel)?.amount?.set("")
        // Checks limits against the now empty amount before the currency changes.
        TransferFragment5.getAccountViewModel(viewModel)?.checkTransferLimits()
        TransferFragment5.getTransferViewModel(viewModel)?.selectedCurrency?.set(
            TransferFragment5.getBinding(viewModel).amountEditor.selectedCurrency()
        )
        TransferFragment5.getAccountViewModel(viewModel)?.checkTransferLimits()
    }
}
