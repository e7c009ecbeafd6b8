/*
 * Shows or clears the error under the pay-to field of a cheque payment form, based on a Boolean
 * flag, and is passed around as a one-argument function.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.R

internal class BlankCheckAction(
	private val owner: ChequePaymentFragment
) : Function1<Boolean?, Unit> {

	override fun invoke(validated: Boolean?) {
		this.onValidated(validated)
	}

	fun onValidated(validated: Boolean?) {
		val payToField = owner.binding.layoutPayTo
		val errorText: String
		// A null flag throws here; true picks the message from the field's content, and false
		// clears the error with an empty string.
		if (validated!!) {
			val binding = owner.binding
			if (StringUtils2.isEmptyText(binding.layoutPayTo.text)) {
				errorText = owner.getString(R.string.text_cannot_be_blank)
			} else
			    errorText = owner.getString(R.string.input_error_not_allow_any_special_symbol)
		} else {
			errorText = ""
		}

		payToField.setErrorMessage(errorText)
	}
}
