/*
 * Builds the request body for a housing loan repayment transfer. The repayment fields are copied
 * from a RepayLoanTransferData, serial number and token are added, and device and verification
 * info go to UCBTradeRequestData.
 */
package kh.com.ucb.ebank.mobilebanking.housingLoan.data

import app.ui.DeviceInfo
import app.ui.VerifyInfo
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import kh.com.ucb.ebank.mobilebanking.quickTrade.data.UCBTradeRequestData

class RepayLoanTransferRequest(
        data: RepayLoanTransferData,
        deviceInfo: DeviceInfo,
        verifyInfo: VerifyInfo,
        @field:SerializedName("SerialNumberUUID") val serialNumberUUID: String,
        @field:SerializedName("Token") val token: String
) : UCBTradeRequestData(deviceInfo, verifyInfo) {
    /**
     * Each property below is read from data once, at construction, so later changes to data do not
     * reach this request.
     */
    @SerializedName("RepayFrom")
    var repayFrom: String? = data.repayFrom

    @SerializedName("LendingAccount")
    var lendingAccount: String = data.lendingAccount

    @SerializedName("RepayAmount")
    var repayAmount: BigDecimal = data.repayAmount

    @SerializedName("AdditionalFee")
    var additionalFee: BigDecimal = data.additionalFee

    @SerializedName("Currency")
    var currency: String = data.currency

}
