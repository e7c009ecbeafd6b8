/*
 * Serializable record that Gson fills from an OTP status reply, mapping PascalCase JSON keys onto
 * counters, flags, contact fields and a nested return message.
 */
package app.ui

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class OtpStatusResponse(
    @SerializedName("OTPPrefix") val otpPrefix: String,
    @SerializedName("OTPErrorTimes") val otpErrorTimes: Int,
    @SerializedName("UserErrorTimes") val userErrorTimes: Int,
    @SerializedName("LastErrorDateTime") val lastErrorDateTime: String,
    @SerializedName("SendSMSTimes") val sendSmsTimes: Int,
    @SerializedName("IsKHPhone") val isKhPhone: Boolean,
    @SerializedName("Email") val email: String,
    @SerializedName("ReturnMessage") val returnMessage: ApiError
) : Serializable
