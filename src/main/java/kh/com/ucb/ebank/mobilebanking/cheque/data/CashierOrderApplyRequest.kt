/*
 * Builds the request body for applying for a cashier order: the constructor copies the fields of a
 * CashierOrderApplyTransferData, plus the serial number UUID and token, into properties whose Gson
 * names set the JSON keys. Device and verification info go to the UCBTradeRequestData base.
 */
package kh.com.ucb.ebank.mobilebanking.cheque.data

import app.ui.DeviceInfo
import app.ui.VerifyInfo
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import kh.com.ucb.ebank.mobilebanking.quickTrade.data.UCBTradeRequestData

class CashierOrderApplyRequest(data: CashierOrderApplyTransferData, deviceInfo: DeviceInfo, verifyInfo: VerifyInfo, serialNumberUUID: String, token: String) : UCBTradeRequestData(deviceInfo, verifyInfo) {
    @SerializedName("SerialNumberUUID")                                     val serialNumberUUID : String = serialNumberUUID
    @SerializedName("Token")                                                val token : String = token

    /**
     * Each property below is read from data once, when this object is built, so later changes to
     * that data object do not reach this request.
     */
    @SerializedName("PayFromAccount")                                       var payFromAccount : String = data.payFromAccount
    @SerializedName("PayTo")                                                var payTo : String = data.payTo
    @SerializedName("ChequeAmount")                                         var chequeAmount : BigDecimal  = data.chequeAmount
    @SerializedName("ChequeCurrency")                                       var chequeCurrency : String  = data.chequeCurrency
    @SerializedName("DescriptionId")                                        var descriptionId : Int = data.descriptionId
    @SerializedName("OthersDescription")                                    var othersDescription : String = data.othersDescription
    /**
     * The JSON key is ReceiveBranch, but the value comes from data.receiveBranchId.
     */
    @SerializedName("ReceiveBranch")                                        var receiveBranch : String = data.receiveBranchId

}
