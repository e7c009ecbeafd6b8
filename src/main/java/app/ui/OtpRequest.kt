/*
 * Request payload that pairs the base device info with the serial-number UUID, user code and OTP,
 * under fixed Gson key names.
 */
package app.ui

import com.google.gson.annotations.SerializedName
import kh.com.ucb.ebank.mobilebanking.framework.UCBRequestData

class OtpRequest(
    deviceInfo: DeviceInfo, @SerializedName("SerialNumberUUID") val serialNumberUuid: String, @SerializedName("UserCode") val userCode: String, @SerializedName("OTP") val otp: String
) : UCBRequestData(deviceInfo)
