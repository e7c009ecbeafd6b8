/*
 * Maps OTP verification results onto the view model's LiveData flags. Loading is cleared on every
 * result or error, and then the response code selects which flag to set.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.otp.data.VerifyOTPResponse

class OtpVerifyCallback internal constructor(private val viewModel: OtpViewModel2) : OtpVerifyListener {
    override fun onOtpVerified(response: VerifyOTPResponse?, responseCode: Int) {
        viewModel.isLoading.value = false
        when (responseCode) {
            0 -> {
                viewModel.isResendEnabled.value = true
            }

            // Codes 2701 and 2702 copy userErrorTimes into countdown, using 0 when the response or
            // the field is null; 2702 also marks sending and done.
            2701 -> {
                viewModel.countdown.value = response?.userErrorTimes ?: 0
            }

            2702 -> {
                viewModel.countdown.value = response?.userErrorTimes ?: 0
                viewModel.isSending.value = true
                viewModel.isDone.value = true
            }

            2703 -> {
                viewModel.isSubmitEnabled.value = true
            }

            else -> {
            }
        }
    }

    override fun onError(throwable: Throwable?) {
        viewModel.isLoading.value = false
    }
}
