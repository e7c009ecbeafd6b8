/*
 * Callback for a generated OTP response, which may be null, with a request counter.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.otp.data.GenerateOTPResponse

interface OtpRequester : ErrorCallback2 {
    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    fun handleOtp(response: GenerateOTPResponse?, requestCounter: Int)
}
