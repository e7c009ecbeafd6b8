/*
 * Applies an OTP status reply to the verification view model. The progress indicator is hidden
 * first on every reply and on every error. The return code then decides which fields change. Only
 * code 0 and errors are passed on to the delegate.
 */
package app.ui

class ProgressStateListener internal constructor(
    private val viewModel: VerificationViewModel,
    private val delegate: OtpStatusListener
) : OtpStatusListener {
    override fun onAction(response: OtpStatusResponse) {
        viewModel.isShowProgress.value = false
        // Codes 2701 to 2703 build on each other: each records attempts and retries, 2702 also
        // sets enabled, and 2703 also shows the message and sets loading. Code 1024 only sets
        // visible, and any other code changes nothing beyond hiding progress.
        when (response.returnMessage.code) {
            0 -> {
                viewModel.textLiveData.value = response.otpPrefix
                viewModel.attemptsLiveData.value = response.otpErrorTimes
                delegate.onAction(response)
            }
            2701 -> {
                viewModel.attemptsLiveData.value = response.otpErrorTimes
                viewModel.retryLiveData.value = response.userErrorTimes
            }
            2702 -> {
                viewModel.attemptsLiveData.value = response.otpErrorTimes
                viewModel.retryLiveData.value = response.userErrorTimes
                viewModel.enabledLiveData.value = true
            }
            2703 -> {
                viewModel.attemptsLiveData.value = response.otpErrorTimes
                viewModel.retryLiveData.value = response.userErrorTimes
                viewModel.errorLiveData.value = response.returnMessage.message
                viewModel.loadingLiveData.value = true
            }
            1024 -> {
                viewModel.visibleLiveData.value = true
            }
        }
    }

    override fun onError(th: Throwable?) {
        viewModel.isShowProgress.value = false
        delegate.onError(th)
    }
}
