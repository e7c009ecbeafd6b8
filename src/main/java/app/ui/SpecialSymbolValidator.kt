/*
 * Clears the purpose input's error when the validation result is true and otherwise shows the
 * no-special-symbol message; a null result throws.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.R

private class SpecialSymbolValidator(private val baseViewModelFragment: BaseViewModelFragment<*>) : (Boolean?) -> Unit {
    override fun invoke(it: Boolean?) {
        onValidated(it)
    }

    fun onValidated(result: Boolean?) {
        baseViewModelFragment.getPurposeInput()?.setErrorMessage(
            if (result!!) "" else baseViewModelFragment.getString(R.string.input_error_not_allow_any_special_symbol))
    }
}
