/*
 * Holds the Gson-deserialized result of a Bakong transfer, giving a nullable property for each
 * JSON key. Most fields start with an empty string or zero, so a key missing from the JSON keeps
 * that value.
 */
package kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

class BakongTransferResponse: Serializable {
    /**
     * Declared val with no default, so Kotlin code cannot reassign it, and it stays null unless
     * the JSON supplies it.
     */
    @SerializedName("DescriptionId") val descriptionId: Int? = null
    @SerializedName("Payee") var payee: String? = ""
    @SerializedName("TransferOutAccount") var transferOutAccount: String? = ""
    /**
     * An explicit JSON null stores null, but this getter still returns ZERO. Callers reading the
     * property never get null.
     */
    @SerializedName("TransferOutAmount") var transferOutAmount: BigDecimal? = BigDecimal.ZERO
        get() = field ?: BigDecimal.ZERO

    @SerializedName("TransferInAccount") var transferInAccount: String? = ""
    /**
     * Uses the same null-to-ZERO getter as transferOutAmount.
     */
    @SerializedName("TransferInAmount") var transferInAmount: BigDecimal? = BigDecimal.ZERO
        get() = field ?: BigDecimal.ZERO

    @SerializedName("TransferInCurrency") var transferInCurrency: String? = ""
    @SerializedName("ReferenceNo") var referenceNo: String? = ""
    @SerializedName("TransactionDate") var transactionDate: String? = ""
    /**
     * Fee and rate have no fallback getter, so an explicit JSON null reaches callers as null.
     */
    @SerializedName("Fee")var fee: Double? = 0.0
    @SerializedName("FeeCurrency") var feeCurrency: String? = ""
    @SerializedName("Rate") var rate: Double? = 0.0
    @SerializedName("BankName") var bankName: String? = ""
    @SerializedName("QueryCondition") var queryCondition: Int? = 0
    @SerializedName("BakongTxnHashValue") var bakongTxnHashValue: String? = ""
    @SerializedName("PhoneNumber") var phoneNumber: String? = ""


    @SerializedName("Description") val description: String? = ""

}
