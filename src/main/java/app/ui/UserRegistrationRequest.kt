package app.ui

import com.google.gson.annotations.SerializedName
import kh.com.ucb.ebank.mobilebanking.framework.UCBRequestData

/**
 * Request body carrying the user's identity details and the device serial number
 */
class UserRegistrationRequest(
    deviceInfo: DeviceInfo,
    @SerializedName("SerialNumberUUID")
    val serialNumberUuid: String,
    @SerializedName("UserCode")
    val userCode: String,
    @SerializedName("UserName")
    val userName: String,
    @SerializedName("CountryCode")
    val countryCode: String,
    @SerializedName("Phone")
    val phone: String,
    @SerializedName("LegalID")
    val legalId: String
) : UCBRequestData(deviceInfo)
