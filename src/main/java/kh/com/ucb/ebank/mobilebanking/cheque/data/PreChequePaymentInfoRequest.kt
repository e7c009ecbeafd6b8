/*
 * Carries only a serial number UUID and a token, each written by Gson under its SerializedName
 * key, and hands the device info to UCBRequestData.
 */
package kh.com.ucb.ebank.mobilebanking.cheque.data

import com.google.gson.annotations.SerializedName

import app.ui.DeviceInfo

import kh.com.ucb.ebank.mobilebanking.framework.UCBRequestData

class PreChequePaymentInfoRequest(
    deviceInfo: DeviceInfo,
    serialNumberUUID: String,
    token: String
) : UCBRequestData(deviceInfo) {

    @SerializedName("SerialNumberUUID") var serialNumberUUID: String
            = serialNumberUUID

    @SerializedName("Token") var token: String = token
}
