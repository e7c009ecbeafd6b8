/*
 * Tests whether a numeric string is at least the view model's maxQuantity.
 */
package app.ui

internal class AtLeastLimitPredicate(
    private val viewModel: ChequeBooksApplyViewModel2
) : (String?) -> Boolean {
    override fun invoke(value: String?): Boolean {
        return value!!.toInt() >= viewModel.maxQuantity
    }
}
