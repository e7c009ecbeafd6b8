/*
 * Request body that asks the server to generate an OTP. It carries device info through
 * UCBRequestData plus the serial, token, send type, feature and email flag under their JSON keys.
 */
package kh.com.ucb.ebank.mobilebanking.otp.data

import app.ui.DeviceInfo
import com.google.gson.annotations.SerializedName
import kh.com.ucb.ebank.mobilebanking.framework.UCBRequestData

class GenerateOTPRequest (
    deviceInfo: DeviceInfo,
    @field:SerializedName("SerialNumberUUID") var serialNumberUUID: String,
    @field:SerializedName("Token") var token: String,
    @field:SerializedName("SentType") var sentType: String,
    @field:SerializedName("Feature") var feature: String,
    @field:SerializedName("SendEmail") var sendEmail: String
    ) : UCBRequestData(deviceInfo)
