/*
 * Boolean callback for BakongTransferFragment that sets the description editor's error message:
 * empty when the value is valid, otherwise the special-symbol error text.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.R

internal class AmountValidationHandler(
    private val owner: BakongTransferFragment
) : (Boolean) -> Unit {

    override fun invoke(valid: Boolean) { applyValidation(valid) }

    fun applyValidation(isValid: Boolean) {
        owner.binding.editorDescription.setErrorMessage(
            if (isValid) ""
            else owner.getString(R.string.input_error_not_allow_any_special_symbol)
        )
    }
}
