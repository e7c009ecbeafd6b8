package app.ui

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import kh.com.ucb.ebank.mobilebanking.framework.UCBRequestData

/** Sends the KHR account opening (Account/ConfirmOpenKHRAccount) of OpenAccountFragment; the answer goes to the listener. */
class ReportSubmitter : TransferRepository2() {

    fun submitReport(
        txnType: String?,
        otp: String?,
        perValue: String?,
        token: Boolean,
        accountName: String?,
        accountNumber: String?,
        ccy: String?,
        tAmount: String?,
        listener: JsonResultListener,
    ) {
        val store = TokenStore.getInstance()
        val request = OpenAccountRequest(
            DeviceInfo(), DeviceIdProvider.getDeviceId(), store.token, txnType, otp, perValue, token,
            accountName, accountNumber, ccy, tAmount,
        )
        val api = ApiHelper.getInstance().bankingApi
        sendWithToken(request, { body -> api.confirmOpenKHRAccount(store.token, body) }, JsonObject::class.java)
            .subscribe(JsonResponseObserver(this, listener))
    }

    /** The body of the account opening request. */
    class OpenAccountRequest(
        deviceInfo: DeviceInfo,
        @SerializedName("SerialNumberUUID") val serialNumberUuid: String,
        @SerializedName("Token") val token: String?,
        @SerializedName("TxnType") val txnType: String?,
        @SerializedName("OTP") val otp: String?,
        @SerializedName("PerValue") val perValue: String?,
        @SerializedName("IsToken") val isToken: Boolean,
        @SerializedName("AccountName") val accountName: String?,
        @SerializedName("AccountNumber") val accountNumber: String?,
        @SerializedName("Ccy") val ccy: String?,
        @SerializedName("TAmount") val tAmount: String?,
    ) : UCBRequestData(deviceInfo)
}
