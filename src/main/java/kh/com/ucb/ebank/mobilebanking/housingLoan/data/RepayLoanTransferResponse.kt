/*
 * Holds the result of a repayment transfer as Gson parses it, with defaults of empty text or zero
 * for keys that are absent.
 */
package kh.com.ucb.ebank.mobilebanking.housingLoan.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

class RepayLoanTransferResponse : Serializable {

    @SerializedName("TransactionDate")
    var transactionDate: String? = ""

    @SerializedName("RepayFrom")
    var repayFrom: String? = ""

    @SerializedName("LendingAccount")
    var lendingAccount: String? = ""

    @SerializedName("RepayAmount")
    var repayAmount: BigDecimal? = BigDecimal.ZERO
        get() = field ?: BigDecimal.ZERO

    @SerializedName("AdditionalFee")
    var additionalFee: BigDecimal? = BigDecimal.ZERO
        get() = field ?: BigDecimal.ZERO

    @SerializedName("Currency")
    var currency: String? = ""


}
