/*
 * Declares the transfer operations a caller can request: session login and cancellation, funds
 * transfer, confirmation, payment submission, status lookup and handler creation. Every method
 * returns nothing and hands its outcome to its callback or listener argument.
 */
package app.ui

import java.math.BigDecimal

import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongConditionData

interface TransferGateway {
    fun queryStatus(paymentReference: String, callback: LargeAmountCallback)

    fun openSession(
        login: String,
        password: String,
        callback: ResultCallback19
    )

    fun onError(callback: BakongInfoListener)

    fun cancelSession(listener: RequestListener2)

    /**
     * Here amount and payer accept null, while confirmTransfer and submitPayment take a non-null
     * Double amount.
     */
    fun transferFunds(
        amount: BigDecimal?,
        payer: String?,
        receiver: String,
        narration: String,
        callback: KhqrAccountCallback
    )

    fun confirmTransfer(
        conditionData: BakongConditionData,
        token: String,
        amount: Double,
        recipientName: String,
        senderAccount: String,
        targetAccount: String,
        callback: BakongPayeeCallback4
    )

    fun submitPayment(
        accountHint: String,
        conditionData: BakongConditionData,
        amount: Double,
        transactionId: String,
        securePin: String,
        currencyCode: String,
        typeCode: Int?,
        scanMode: String,
        listener: VerifyInfo,
        callback: BakongTransferCallback
    )

    /**
     * These checked exceptions are declared so that Java callers must catch or rethrow them.
     */
    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class
    )
    fun createHandler(
        bankType: Int,
        callback: BankCodeCallback
    )
}
