/*
 * Function object that colors the fragment's principal currency label blue when the given text has
 * non-blank content and gray otherwise, then puts that text into the principal input layout.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.R

internal class NameTextColorAction(
    private val owner: RepayLoanFragment
) : (String) -> Unit {

    override fun invoke(name: String) {
        applyTextColor(name)
    }

    fun applyTextColor(name: String) {
        val binding = owner.binding

        binding.principalCurrencyText.setTextColor(
            DrawableLoader.getColor(
                if (name.isNotEmpty() && !name.isBlank()) {
                    R.color.blue_111D5C
                } else {
                    R.color.gray_BEBEBE
                }
            )
        )

        binding.principalLayout.setInputText(name, true)
    }
}
