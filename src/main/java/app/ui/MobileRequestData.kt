/*
 * Request body built on the base request's device info, carrying a token plus optional string
 * fields that Gson names by each SerializedName annotation.
 */
package app.ui

import com.google.gson.annotations.SerializedName

import kh.com.ucb.ebank.mobilebanking.framework.UCBRequestData

/**
 * The token is required at construction; every other field starts as an empty string rather than
 * null, though callers may later set it to null.
 */
class MobileRequestData(deviceInfo: DeviceInfo, token: String) : UCBRequestData(deviceInfo) {
    @SerializedName("Token")
    var token: String = token

    @SerializedName("SerialNumberUUID")
    var serialNumberUuid: String? = ""

    @SerializedName("View")
    var view: String? = ""

    @SerializedName("RequestDateTime")
    var requestDateTime: String? = ""

    @SerializedName("MobileTimeZone")
    var mobileTimeZone: String? = ""

    @SerializedName("MobileLanguage")
    var mobileLanguage: String? = ""

    @SerializedName("MobileDateFormat")
    var mobileDateFormat: String? = ""

    @SerializedName("MobileTimeFormat")
    var mobileTimeFormat: String? = ""

    @SerializedName("ViewVariable")
    var viewVariable: String? = ""

    @SerializedName("BackEndAPI")
    var backEndApi: String? = ""

    @SerializedName("OtherMsg")
    var otherMsg: String? = ""
}
