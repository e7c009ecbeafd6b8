/*
 * Builds the request for the customer's Bakong info, whose only own keys are SerialNumberUUID and
 * Token; deviceInfo goes to UCBRequestData without an annotation.
 */
package kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data

import com.google.gson.annotations.SerializedName
import app.ui.DeviceInfo
import kh.com.ucb.ebank.mobilebanking.framework.UCBRequestData

class GetCustomerBakongInfoRequest(
    deviceInfo: DeviceInfo,
    @SerializedName("SerialNumberUUID")
    val serialNumberUUID: String,
    @SerializedName("Token")
    val token: String,
) : UCBRequestData(deviceInfo)
