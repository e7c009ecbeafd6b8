/*
 * Request holding a Bakong bank code along with the session serial number and token. deviceInfo
 * goes to the UCBRequestData base constructor.
 */
package kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data

import app.ui.DeviceInfo
import com.google.gson.annotations.SerializedName
import kh.com.ucb.ebank.mobilebanking.framework.UCBRequestData

class GetLargeAmtAndNCSCodeRequest(
    deviceInfo: DeviceInfo,

    @SerializedName("SerialNumberUUID")
    val serialNumberUUID: String,

    @SerializedName("Token")
    val token: String,
    
    @SerializedName("BakongBankCode")
    val bakongBankCode: String
    
): UCBRequestData(deviceInfo)
