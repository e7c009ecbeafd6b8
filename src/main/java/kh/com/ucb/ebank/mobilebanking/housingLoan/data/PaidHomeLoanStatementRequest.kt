/*
 * Request for a paid home-loan statement: the lending account, serial number UUID and token go out
 * under their annotated keys, while deviceInfo is handed to UCBRequestData.
 */
package kh.com.ucb.ebank.mobilebanking.housingLoan.data

import com.google.gson.annotations.SerializedName

import app.ui.DeviceInfo

import kh.com.ucb.ebank.mobilebanking.framework.UCBRequestData

class PaidHomeLoanStatementRequest(
    @SerializedName("LendingAccount")
    val lendingAccount : String,
    deviceInfo: DeviceInfo,
    @SerializedName("SerialNumberUUID")
    val serialNumberUUID: String,
    @SerializedName("Token")
    val token: String
) : UCBRequestData(deviceInfo)
