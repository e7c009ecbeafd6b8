/*
 * Flattens a StopChequeApplyTransferData plus a serial-number UUID and token into one
 * Gson-serialized request, passing device and verification info up to UCBTradeRequestData.
 */
package kh.com.ucb.ebank.mobilebanking.cheque.data

import app.ui.DeviceInfo
import app.ui.VerifyInfo
import com.google.gson.annotations.SerializedName
import kh.com.ucb.ebank.mobilebanking.quickTrade.data.UCBTradeRequestData

class StopChequeApplyRequest(
    data: StopChequeApplyTransferData,
    deviceInfo: DeviceInfo?, event: VerifyInfo, serialNumberUUID: String, token: String,
): UCBTradeRequestData(deviceInfo, event) {
    @SerializedName("SerialNumberUUID")
    var serialNumberUUID: String = serialNumberUUID
    @SerializedName("Token")
    var token: String = token

    /**
     * Fields are read from data once at construction, so later changes to that object do not reach
     * this request.
     */
    @SerializedName("CurrentAccount")
    var currentAccount: String = data.currentAccount
    @SerializedName("CurrentCurrency")
    var currentCurrency: String = data.currentCurrency

    @SerializedName("ChequeNumber")
    var chequeNumber: String = data.chequeNumber
    /**
     * The JSON key Reason carries the reason code from the transfer data.
     */
    @SerializedName("Reason")
    var reason: String = data.reasonCode

    @SerializedName("ChargeAccount")
    var chargeAccount: String = data.chargeAccount
    @SerializedName("ChargeCurrency")
    var chargeCurrency: String = data.chargeCurrency
}
