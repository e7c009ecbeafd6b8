/*
 * Request body for setting new security words, serialized by Gson under the given JSON names, with
 * device details handed to the UCBRequestData base. The length is sent as a String, so callers
 * format it themselves.
 */
package app.ui

import com.google.gson.annotations.SerializedName
import kh.com.ucb.ebank.mobilebanking.framework.UCBRequestData

class SecurityWordsRequest(deviceInfo: DeviceInfo,
                           @SerializedName("SerialNumberUUID")
                           val serialNumberUuid: String,
                           @SerializedName("UserCode")
                           val userCode: String,
                           @SerializedName("NewSecurityWords")
                           val newSecurityWords: String,
                           @SerializedName("NewSecurityWordsLength")
                           val newSecurityWordsLength: String) :
        UCBRequestData(deviceInfo)
