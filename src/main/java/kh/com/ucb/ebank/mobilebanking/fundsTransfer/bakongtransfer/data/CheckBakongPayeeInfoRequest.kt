/*
 * Holds the fields of the Bakong payee-check request: the payee lookup keys, both accounts and
 * currencies, the amount, the channel, the serial number and the token. Gson reads each JSON key
 * from @SerializedName, so renaming a Kotlin property does not change the key.
 */
package kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data

import com.google.gson.annotations.SerializedName
import app.ui.DeviceInfo
import java.math.BigDecimal
import kh.com.ucb.ebank.mobilebanking.framework.UCBRequestData

/**
 * deviceInfo is a plain constructor parameter, not a property, so it is only passed on to
 * UCBRequestData. transferInAmount is a BigDecimal, so Gson writes its exact decimal digits as a
 * JSON number.
 */
class CheckBakongPayeeInfoRequest(
    @SerializedName("QueryCondition")
    val queryCondition: Int,
    @SerializedName("KHQRID")
    val khqrId: String,
    @SerializedName("KHQRNumber")
    val khqrNumber: String,
    @SerializedName("PhoneNumber")
    val phoneNumber: String,
    @SerializedName("ParticipantCode")
    val participantCode: String,
    @SerializedName("TransferInAccount")
    val transferInAccount: String,
    @SerializedName("TransferInAmount")
    val transferInAmount: BigDecimal,
    @SerializedName("TransferInCurrency")
    val transferInCurrency: String,
    @SerializedName("TransferOutAccount")
    val transferOutAccount: String,
    @SerializedName("TransferOutCurrency")
    val transferOutCurrency: String,
    @SerializedName("CiftpChannel")
    val ciftpChannel: String,
    deviceInfo: DeviceInfo,
    @SerializedName("SerialNumberUUID")
    val serialNumberUUID: String,
    @SerializedName("Token")
    val token: String
) : UCBRequestData(deviceInfo)
