/*
 * Request body for account verification that Gson serializes under each @SerializedName key; only
 * the serial UUID, token and agreement flag are non-null.
 */
package app.ui

import com.google.gson.annotations.SerializedName
import kh.com.ucb.ebank.mobilebanking.framework.UCBRequestData

/**
 * deviceInfo is not a property of this class; it is handed straight to the UCBRequestData
 * constructor.
 */
class AccountVerificationRequest(
	deviceInfo: DeviceInfo,
	@SerializedName("SerialNumberUUID") val serialNumberUuid: String,
	@SerializedName("Token") val token: String,
	@SerializedName("SecurityWords") val securityWords: String?,
	@SerializedName("SecurityWordsLength") val securityWordsLength: String?,
	@SerializedName("SimpleCode") val simpleCode: String?,
	@SerializedName("VerifyType") val verifyType: String?,
	@SerializedName("IsAgree") val isAgree: Boolean,
	@SerializedName("SourceAccount") val sourceAccount: String?,
	@SerializedName("SourceCurrency") val sourceCurrency: String?,
	@SerializedName("SourceAccountType") val sourceAccountType: String?,
	@SerializedName("HomeBranchId") val homeBranchId: String?
) : UCBRequestData(deviceInfo)
