/*
 * On focus loss, checks the email field, copies it into the form view model's remark and
 * termsAccepted, shows any error, then revalidates the form.
 */
package app.ui

import android.util.Patterns
import kh.com.ucb.ebank.mobilebanking.R

internal class EmailValidationLambda(private val viewModel: ChequeBranchFragment) :
    Function1<Boolean, Unit> {
    override fun invoke(hasFocus: Boolean) {
        // Validate only once the field loses focus
        if (!hasFocus) {
            val email = viewModel.binding.editEmail.text
            val isMailValid = isValidEmail(email)
            (viewModel.viewModel as TransferFormViewModel).remark.value = email
            (viewModel.viewModel as TransferFormViewModel).termsAccepted.value = isMailValid
            viewModel.binding.editEmail.setErrorMessage(
                if (!isMailValid && email.isNotEmpty() && !email.isBlank()) {
                    viewModel.getString(R.string.text_email_not_format)
                } else {
                    ""
                }
            )
            (viewModel.viewModel as TransferFormViewModel).validateInput()
        }
    }
}

// An e-mail address as the platform's pattern takes it.
private fun isValidEmail(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()
