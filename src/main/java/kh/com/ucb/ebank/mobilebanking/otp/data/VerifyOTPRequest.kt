/*
 * Request body for OTP verification, serialized by Gson under the SerializedName keys; device info
 * goes to the UCBRequestData constructor, and init copies the other arguments into the fields.
 */
package kh.com.ucb.ebank.mobilebanking.otp.data

import com.google.gson.annotations.SerializedName

import app.ui.DeviceInfo
import app.ui.EmailChangeRequest

import kh.com.ucb.ebank.mobilebanking.framework.UCBRequestData

class VerifyOTPRequest(
    deviceInfo: DeviceInfo?,
    serialNumberUUID: String,
    token: String,
    otp: String,
    feature: String,
    featureRequest: EmailChangeRequest?
) : UCBRequestData(deviceInfo) {

    @SerializedName("SerialNumberUUID")
    var serialNumberUUID: String
    @SerializedName("Token")
    var token: String
    @SerializedName("OTP")
    var otp: String
    @SerializedName("Feature")
    var feature: String
    @SerializedName("FeatureRequest")
    var featureRequest: EmailChangeRequest? = null

    /**
     * The four non-null String properties have no initializer, so this block must assign them.
     */
    init {

        this.serialNumberUUID = serialNumberUUID
        this.token = token
        this.otp = otp
        this.feature = feature
        this.featureRequest = featureRequest
    }
}
