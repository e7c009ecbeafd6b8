package app.ui

import kh.com.ucb.ebank.mobilebanking.otp.data.VerifyOTPResponse

interface OtpVerifyListener : BaseView {
    fun onOtpVerified(verifyOTPResponse: VerifyOTPResponse, code: Int)
}
