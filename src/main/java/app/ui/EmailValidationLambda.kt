package app.ui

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
