/*
 * Request body for a home loan application. Each constructor argument is stored in a read-only
 * property whose @SerializedName key gives its JSON field name for Gson. The device info is handed
 * to the UCBRequestData superclass instead of being kept here.
 */
package kh.com.ucb.ebank.mobilebanking.housingLoan.data

import com.google.gson.annotations.SerializedName

import app.ui.DeviceInfo

import kh.com.ucb.ebank.mobilebanking.framework.UCBRequestData

/**
 * Every argument is non-null and is stored unchanged, with no checks on format or emptiness.
 */
class HomeLoanApplyRequest(
    customerName: String,
    gender: String,
    phoneNumber: String,
    email: String,
    districtId: String,
    districtName: String,
    deviceInfo: DeviceInfo,
    serialNumberUUID: String,
    token: String
): UCBRequestData(deviceInfo) {

    @SerializedName("CustomerName")
    val customerName = customerName

    @SerializedName("Gender")
    val gender = gender

    @SerializedName("PhoneNumber")
    val phoneNumber = phoneNumber

    @SerializedName("Email")
    val email = email

    @SerializedName("DistrictId")
    val districtId = districtId

    @SerializedName("DistrictName")
    val districtName = districtName

    @SerializedName("SerialNumberUUID")
    val serialNumberUUID = serialNumberUUID

    @SerializedName("Token")
    val token = token
}
