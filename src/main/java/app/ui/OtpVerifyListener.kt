/*
 * Callback pair for OTP verification: one method for a response with a code, one for a failure.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.otp.data.VerifyOTPResponse

interface OtpVerifyListener {
    fun onOtpVerified(verifyOTPResponse: VerifyOTPResponse?, code: Int)

    fun onError(throwable: Throwable?)
}
