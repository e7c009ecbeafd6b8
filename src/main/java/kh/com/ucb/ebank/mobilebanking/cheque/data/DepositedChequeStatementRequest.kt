/*
 * Describes a request for the deposited-cheque statement of one account between a start and end
 * time.
 */
package kh.com.ucb.ebank.mobilebanking.cheque.data

import com.google.gson.annotations.SerializedName
import app.ui.DeviceInfo
import kh.com.ucb.ebank.mobilebanking.framework.UCBRequestData

/**
 * Gson writes each property under its SerializedName key; rpData is not stored here and only goes
 * to the UCBRequestData constructor.
 */
class DepositedChequeStatementRequest(
    @SerializedName("Account")
    var account:String,
    @SerializedName("StartDT")
    var startDateTime:String,
    @SerializedName("EndDT")
    var endDateTime:String,
    rpData: DeviceInfo?,
    @SerializedName("SerialNumberUUID")
    var serialNumberUUID:String,
    @SerializedName("Token")
    var token:String
): UCBRequestData(rpData)
