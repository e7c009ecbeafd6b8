/*
 * Serializable request body that Gson writes under the annotated JSON keys, passing the device
 * info up to UCBRequestData. Customer id and both names default to empty strings, purpose and
 * email may be null, and every other field must be supplied.
 */
package app.ui

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import kh.com.ucb.ebank.mobilebanking.framework.UCBRequestData

class AccountApplicationRequest(
    deviceInfo: DeviceInfo,
    @SerializedName("SerialNumberUUID")
    val serialNumberUuid: String,
    @SerializedName("CustomerId")
    val customerId: String = "",
    @SerializedName("CustomerName")
    val customerName: String = "",
    @SerializedName("CustomerNameInShort")
    val customerNameShort: String = "",
    @SerializedName("Number")
    val number: Int,
    @SerializedName("ReceiveBranch")
    val receiveBranch: String,
    @SerializedName("CategoryCode")
    val categoryCode: String,
    @SerializedName("ApplicationPurposeDesc")
    val applicationPurposeDesc: String?,
    @SerializedName("Email")
    val email: String?,
    @SerializedName("Token")
    val token: String
) : UCBRequestData(deviceInfo), Serializable
