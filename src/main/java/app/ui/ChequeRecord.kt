/*
 * Holds one cheque entry of a statement, extending StatementDetail2, with each field filled by
 * Gson from the JSON key named in its annotation.
 */
package app.ui

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

@Suppress("unused")
class ChequeRecord : StatementDetail2() {
    @SerializedName("TransactionDT")
    var transactionDateTime = ""

    @SerializedName("ChequeNumber")
    var chequeNumber = ""

    @SerializedName("ChequeAmount")
    private var chequeAmountField: BigDecimal? = BigDecimal.ZERO

    /**
     * Reads as zero when the backing field is null, which Gson leaves after a JSON null; the
     * setter stores the given value as is.
     */
    var chequeAmount: BigDecimal
        get() = chequeAmountField ?: BigDecimal.ZERO
        set(value) {
            chequeAmountField = value
        }
}
