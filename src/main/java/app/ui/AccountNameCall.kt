package app.ui

import com.google.gson.annotations.SerializedName

/** The answer of AccountBalance/GetTransferInAccountName: the payee account's name and number. */
class AccountNameCall {
    @SerializedName("AccountName")
    var accountName: String? = ""

    @SerializedName("AccountNumber")
    var accountNumber: String? = ""
}
