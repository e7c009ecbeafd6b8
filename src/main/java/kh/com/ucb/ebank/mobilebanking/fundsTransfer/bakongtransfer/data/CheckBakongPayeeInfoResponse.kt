/*
 * Gson fills this payee-check reply by reflection, using each @SerializedName key. Because the
 * class has a no-arg constructor, a key missing from the JSON keeps its initial value, but an
 * explicit JSON null still sets that field to null.
 */
package kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CheckBakongPayeeInfoResponse : Serializable {
    @SerializedName("Payee")
    var payee: String? = ""

    @SerializedName("BakongID")
    var bakongID: String? = ""

    @SerializedName("TransferInLevelNotVerified")
    var transferInLevelNotVerified: Boolean? = false

    @SerializedName("Fee")
    var fee: Double? = 0.0

    @SerializedName("FeeCurrency")
    var feeCurrency: String? = ""

    @SerializedName("DebitAmount")
    var debitAmount: Double? = 0.0

    @SerializedName("DebitAmountCurrency")
    var debitAmountCurrency: String? = ""

    @SerializedName("BankName")
    var bankName: String? = ""
}
