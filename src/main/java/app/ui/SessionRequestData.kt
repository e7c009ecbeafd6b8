package app.ui

import com.google.gson.annotations.SerializedName
import kh.com.ucb.ebank.mobilebanking.framework.UCBRequestData

/**
 * Request payload that adds a serial-number UUID and a token to the device info held by
 * UCBRequestData. Gson writes the two fields under the names SerialNumberUUID and Token.
 */
class SessionRequestData(
    deviceInfo: DeviceInfo,
    @SerializedName("SerialNumberUUID") private val serialNumberUuid: String,
    @SerializedName("Token") private val token: String
) : UCBRequestData(deviceInfo) {
    fun getSerialNumberUuid(): String {
        return serialNumberUuid
    }

    fun getToken(): String {
        return token
    }
}
