/*
 * Carries a current account, a start and end time, a serial number UUID and a token for Gson to
 * write under their SerializedName keys, and hands the device info to UCBRequestData. Each
 * argument is copied into a mutable property that can be changed after construction.
 */
package kh.com.ucb.ebank.mobilebanking.cheque.data

import com.google.gson.annotations.SerializedName

import app.ui.DeviceInfo

import kh.com.ucb.ebank.mobilebanking.framework.UCBRequestData

class PaidChequeStatementRequest(
    currentAccount: String,
    startDateTime: String,
    endDateTime: String,
    deviceInfo: DeviceInfo,
    serialNumberUUID: String,
    token : String
) : UCBRequestData(deviceInfo) {

    @SerializedName("CurrentAccount") var currentAccount: String = currentAccount

    @SerializedName("StartDT") var startDateTime: String = startDateTime

    @SerializedName("EndDT") var endDateTime: String = endDateTime

    @SerializedName("SerialNumberUUID") var serialNumberUUID: String = serialNumberUUID

    @SerializedName("Token") var token: String = token
}
