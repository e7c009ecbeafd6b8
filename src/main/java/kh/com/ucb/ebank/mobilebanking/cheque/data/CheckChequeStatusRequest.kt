/*
 * Builds a Gson-serialized request that asks for the status of a cheque by account and cheque
 * number.
 */
package kh.com.ucb.ebank.mobilebanking.cheque.data

import com.google.gson.annotations.SerializedName

import app.ui.DeviceInfo

import kh.com.ucb.ebank.mobilebanking.framework.UCBRequestData

/**
 * vdm is handed straight to UCBRequestData and is not stored as a property here.
 */
class CheckChequeStatusRequest(
    @SerializedName("Account") var account: String,
    @SerializedName("ChequeNo") var chequeNo: String,
    vdm: DeviceInfo,
    @SerializedName("SerialNumberUUID") var serialNumberUUID: String,
    @SerializedName("Token") var token: String
) : UCBRequestData(vdm)
