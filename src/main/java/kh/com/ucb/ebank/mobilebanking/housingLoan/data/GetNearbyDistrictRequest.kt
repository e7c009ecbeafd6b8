/*
 * Request for nearby districts that carries only the serial number UUID and token. Both are fixed
 * at construction and sent with the device info passed to the UCBRequestData base.
 */
package kh.com.ucb.ebank.mobilebanking.housingLoan.data

import app.ui.DeviceInfo
import com.google.gson.annotations.SerializedName
import kh.com.ucb.ebank.mobilebanking.framework.UCBRequestData

class GetNearbyDistrictRequest(deviceInfo: DeviceInfo, serialNumberUUID: String, token: String): UCBRequestData(deviceInfo) {

    @SerializedName("SerialNumberUUID")
    val serialNumberUUID: String = serialNumberUUID

    @SerializedName("Token")
    val token: String = token

}
