/*
 * Gson-mapped error payload with OTP and user error counts, the last error time as text, and an
 * ApiError message. Java serialization also needs ApiError to be serializable.
 */
package app.ui

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ErrorResponse(
    @SerializedName("OTPErrorTimes") val otpErrorTimes: Int,
    @SerializedName("UserErrorTimes") val userErrorTimes: Int,
    @SerializedName("LastErrorDateTime") val lastErrorDateTime: String,
    @SerializedName("ReturnMessage") val returnMessage: ApiError
) : Serializable
