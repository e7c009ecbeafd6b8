/*
 * Carries the fields of a Bakong transfer request for Gson, where each @SerializedName key becomes
 * a JSON property name. The payee, account, currency, KHQR, token and channel values are stored as
 * read-only properties. The device and verification values are not stored here; they are handed to
 * the UCBTradeRequestData constructor.
 */
package kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data

import app.ui.DeviceInfo
import app.ui.VerifyInfo
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import kh.com.ucb.ebank.mobilebanking.quickTrade.data.UCBTradeRequestData

/**
 * Every stored field is a non-null val except descriptionId. When descriptionId is null, default
 * Gson settings leave the "DescriptionId" key out of the JSON. The amount uses BigDecimal, so it
 * keeps its exact decimal value.
 */
class BakongTransferRequest (
    @SerializedName("Payee") val payee: String,
    @SerializedName("QueryCondition") val queryCondition: Int,
    @SerializedName("KHQRID") val khqrId: String,
    @SerializedName("KHQRNumber") val khqrNumber: String,
    @SerializedName("PhoneNumber") val phoneNumber: String,
    @SerializedName("ParticipantCode") val participantCode: String,
    @SerializedName("TransferInAccount") val transferInAccount: String,
    @SerializedName("TransferInAmount") val transferInAmount: BigDecimal,
    @SerializedName("TransferInCurrency") val transferInCurrency: String,
    @SerializedName("TransferOutAccount") val transferOutAccount: String,
    @SerializedName("TransferOutCurrency") val transferOutCurrency: String,
    @SerializedName("DescriptionId") val descriptionId: Int?,
    @SerializedName("Description") val description: String,
    @SerializedName("DecodeKHQR") val decodeKHQR: String,
    deviceInfo: DeviceInfo,
    event: VerifyInfo,
    @SerializedName("SerialNumberUUID") val serialNumberUUID: String,
    @SerializedName("Token") val token: String,
    @SerializedName("CiftpChannel") val ciftpChannel: String

) : UCBTradeRequestData(deviceInfo, event)
