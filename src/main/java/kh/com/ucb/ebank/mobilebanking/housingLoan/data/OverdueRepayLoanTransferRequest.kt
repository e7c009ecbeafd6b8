/*
 * Builds the Gson request body for an overdue loan repayment by copying fields from
 * OverdueRepayLoanTransferData once, at construction, while device and verification info go to
 * UCBTradeRequestData.
 */
package kh.com.ucb.ebank.mobilebanking.housingLoan.data

import app.ui.DeviceInfo
import app.ui.VerifyInfo
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import kh.com.ucb.ebank.mobilebanking.quickTrade.data.UCBTradeRequestData

/**
 * Only seven data fields are copied; repayFromCurrency, exchangeRateBean and repayAllRepayment are
 * not sent, and later edits to data do not reach this request.
 */
class OverdueRepayLoanTransferRequest(data: OverdueRepayLoanTransferData,
                                      deviceInfo: DeviceInfo,
                                      verifyInfo: VerifyInfo,
                                      serialNumberUUID: String,
                                      token: String) : UCBTradeRequestData(deviceInfo, verifyInfo) {
    @SerializedName("SerialNumberUUID")
    val serialNumberUUID: String = serialNumberUUID
    @SerializedName("Token")
    val token: String = token
    /**
     * Declared nullable even though the source value is non-null, so it can be set to null after
     * construction.
     */
    @SerializedName("RepayFrom")
    var repayFrom: String? = data.repayFrom
    @SerializedName("LendingAccount")
    var lendingAccount: String = data.lendingAccount
    @SerializedName("RepayAmount")
    var repayAmount: BigDecimal = data.repayAmount
    @SerializedName("InterestAmount")
    var interestAmount: BigDecimal = data.interestAmount
    @SerializedName("LateFee")
    var lateFee: BigDecimal = data.lateFee
    @SerializedName("Currency")
    var currency: String = data.currency
    @SerializedName("Period")
    var period: String = data.period
}
