/*
 * Carries the amount, currency, customer and session fields sent to get a KHQR for an account,
 * under the listed Gson keys. Amount and currency may be null. deviceInfo is handed to the
 * UCBRequestData base and not stored here.
 */
package kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data

import app.ui.DeviceInfo
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import kh.com.ucb.ebank.mobilebanking.framework.UCBRequestData

class GetKHQRByAccountRequest(
    @SerializedName("Amount")
    val amount: BigDecimal?,

    @SerializedName("Currency")
    val currency: String?,

    @SerializedName("CustomerName")
    val customerName: String,

    @SerializedName("CustomerId")
    val customerId: String,

    deviceInfo: DeviceInfo,

    @SerializedName("SerialNumberUUID")
    val serialNumberUUID: String,

    @SerializedName("Token")
    val token: String

) : UCBRequestData(deviceInfo)
