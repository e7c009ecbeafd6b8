/*
 * Declares three TrueMoney requests: a payee check, a customer info lookup and a transfer. Each
 * reports through its own callback type rather than a return value. The payee check and the
 * transfer both take condition data and a session id.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongConditionData

interface TrueMoneyApi {
    fun requestCheckTrueMoneyPayeeInfo(
        conditionData: BakongConditionData,
        mobileNumber: Double,
        otp: String,
        sessionId: String,
        callback: TrueMoneyPayeeCallback
    )

    fun requestGetCustomerTrueMoneyInfo(
        callback: TrueMoneyInfoCallback
    )

    fun requestTrueMoneyTransfer(
        sessionId: String,
        conditionData: BakongConditionData,
        splitBillMembers: Double,
        fromAccount: String,
        reason: String,
        email: String,
        bakongPayload: VerifyInfo,
        callback: TrueMoneyTransferCallback
    )
}
