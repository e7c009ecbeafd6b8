/*
 * Holds the OTP generation reply: error counters, the OTP prefix and the last error time, each
 * defaulting to 0 or empty when absent.
 */
package kh.com.ucb.ebank.mobilebanking.otp.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class GenerateOTPResponse : Serializable {

    @SerializedName("OTPErrorTimes")
    var otpErrorTimes: Int = 0

    @SerializedName("UserErrorTimes")
    var userErrorTimes: Int = 0

    @SerializedName("OTPPrefix")
    var otpPrefix: String = ""

    @SerializedName("LastErrorDateTime")
    var lastErrorDateTime: String = ""

}
