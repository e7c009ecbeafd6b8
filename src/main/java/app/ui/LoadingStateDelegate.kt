/*
 * Wraps an OTP status listener so that each response or error first hides the view model's
 * progress indicator and is then routed.
 */
package app.ui

class LoadingStateDelegate(
    private val viewModel: CountryCodeViewModel,
    private val delegate: OtpStatusListener
) : OtpStatusListener {

    override fun onAction(response: OtpStatusResponse) {
        viewModel.getIsShowProgress().value = false
        val code = response.returnMessage.code

        // Code 0 goes to the wrapped listener; 2703 shows the returned message as an error and
        // sets loading to true; any other code reaches neither.
        when (code) {
            0 -> {
                delegate.onAction(response)
            }
            2703 -> {
                viewModel.errorMessage.value = response.returnMessage.message
                viewModel.loading.value = true
            }
            else -> {
                // No-op
            }
        }
    }

    /**
     * Errors are always forwarded, after progress is hidden.
     */
    override fun onError(e: Throwable) {
        viewModel.getIsShowProgress().value = false
        delegate.onError(e)
    }
}
