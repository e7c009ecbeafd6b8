package app.ui

import com.google.gson.annotations.SerializedName
import kh.com.ucb.ebank.mobilebanking.data.TransferData
import kh.com.ucb.ebank.mobilebanking.framework.UCBRequestData

/**
 * Looks up the name of a transfer's payee account (AccountBalance/GetTransferInAccountName) and keeps
 * it in the transfer (TransferInAccountObserver) before the transfer goes on.
 */
class TransferInAccountLoader : BasePresenter() {

    fun loadTransferInAccountName(transferData: TransferData, callback: ItemEventListener2) {
        send(AccountNameCall::class.java, BankingApi::getTransferInAccountName) { info, serial, token ->
            AccountNameRequest(info, serial, token, transferData.transferInAccount ?: "")
        }.subscribe(TransferInAccountObserver(this, transferData, callback))
    }

    /** AccountBalance/GetTransferInAccountName. */
    class AccountNameRequest(
        deviceInfo: DeviceInfo,
        @SerializedName("SerialNumberUUID") val serialNumberUuid: String,
        @SerializedName("Token") val token: String,
        @SerializedName("TransferInAccount") val transferInAccount: String,
    ) : UCBRequestData(deviceInfo)
}
