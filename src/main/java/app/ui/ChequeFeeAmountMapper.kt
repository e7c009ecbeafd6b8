/*
 * Computes a cheque book fee total from a quantity string and the view model's current fee.
 */
package app.ui

internal class ChequeFeeAmountMapper(
    private val viewModel: ChequeBooksApplyViewModel2
) : (String?) -> Double {
    override fun invoke(quantity: String?): Double {
        // A null quantity throws here. Non-numeric text counts as 0, and so does a missing fee.
        // For example, "3" with fee 2.5 passes 3 and 2.5 to multiply.
        val qty = quantity!!.toIntOrNull() ?: 0
        val fee = viewModel.fee.value?.fee?.toDouble() ?: 0.0
        return viewModel.multiply(qty, fee)
    }
}
