package app.ui

import kh.com.ucb.ebank.mobilebanking.otp.data.GenerateOTPResponse

class OtpRequestCallback2 internal constructor(private val viewModel: OtpViewModel2) : OtpRequester {
    override fun handleOtp(response: GenerateOTPResponse?, requestType: Int) {
        viewModel.getLoading().setValue(false)
        viewModel.getEmailPrefix().setValue(response?.otpPrefix ?: "")
        viewModel.getCodeInput().setValue("")
        viewModel.getCountdown().setValue(0)
        viewModel.isVerifying().setValue(true)
    }

    override fun onError(error: Throwable) {
        viewModel.getLoading().setValue(false)
    }
}
