/*
 * Updates OTP view model state: a response stops loading, sets the prefix (empty if null), clears
 * the code, zeroes the countdown and enables verifying; errors only stop loading.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.otp.data.GenerateOTPResponse

class OtpRequestCallback2 internal constructor(private val viewModel: OtpViewModel2) : OtpRequester {
    override fun handleOtp(response: GenerateOTPResponse?, requestType: Int) {
        viewModel.isLoading.value = false
        viewModel.otpPrefixWording.setValue(response?.otpPrefix ?: "")
        viewModel.otpNumber.setValue("")
        viewModel.countdown.setValue(0)
        viewModel.isVerifying.setValue(true)
    }

    override fun onError(error: Throwable) {
        viewModel.isLoading.value = false
    }
}
