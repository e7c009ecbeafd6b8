/*
 * Builds the request body for a cheque book application, serialized to JSON by Gson under the
 * @SerializedName keys. The constructor takes the application data, hands deviceInfo and
 * verifyInfo to UCBTradeRequestData, and keeps SerialNumberUUID and Token as given. The init block
 * then copies each application field from data into its own property.
 */
package kh.com.ucb.ebank.mobilebanking.cheque.data

import com.google.gson.annotations.SerializedName

import app.ui.DeviceInfo
import app.ui.VerifyInfo

import kh.com.ucb.ebank.mobilebanking.quickTrade.data.UCBTradeRequestData

class ChequeBooksApplyRequest(
    data: ChequeBooksApplyTransferData, deviceInfo: DeviceInfo, verifyInfo: VerifyInfo,
    @SerializedName(value = "SerialNumberUUID")
    val serialNumberUUID: String,
    @SerializedName(value = "Token")
    val token: String
) : UCBTradeRequestData(deviceInfo, verifyInfo) {

    @SerializedName(value = "CurrentAccount")
    var currentAccount: String = ""

    @SerializedName(value = "ChequeCurrency")
    var chequeCurrency: String = ""

    @SerializedName(value = "ChargeAccount")
    var chargeAccount: String = ""

    @SerializedName(value = "ChargeCurrency")
    var chargeCurrency: String = ""

    @SerializedName(value = "ChequeBookStyle")
    var chequeBookStyle: String = ""

    @SerializedName(value = "Number")
    var number: Int = 0

    @SerializedName(value = "ReceiveBranch")
    var receiveBranch: String = ""

    /**
     * This block runs after the property initializers above, so the empty-string and zero defaults
     * are always replaced by the values from data.
     */
    init {
        this.currentAccount = data.currentAccount
        this.chequeCurrency = data.chequeCurrency
        this.chargeAccount = data.chargeAccount
        this.chargeCurrency = data.chargeCurrency
        this.chequeBookStyle = data.chequeBookStyle
        this.number = data.number
        // The ReceiveBranch key takes data.receiveBranchId.
        this.receiveBranch = data.receiveBranchId

    }
}
