/*
 * Gson target for the OTP verification reply; keys missing from the JSON leave the defaults of
 * null, zero or empty string, since the no-arg constructor sets them.
 */
package kh.com.ucb.ebank.mobilebanking.otp.data

import com.google.gson.annotations.SerializedName

import app.ui.EmailRequest

import java.io.Serializable

class VerifyOTPResponse : Serializable {

    @SerializedName("ResponseResult")
    var responseResult: EmailRequest? = null
    @SerializedName("UserErrorTimes")
    var userErrorTimes: Int = 0
    @SerializedName("OTPErrorTimes")
    var otpErrorTimes: Int = 0
    @SerializedName("LastErrorDateTime")
    var lastErrorDateTime = ""

}
