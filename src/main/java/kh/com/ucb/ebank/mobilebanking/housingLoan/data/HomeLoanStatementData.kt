/*
 * One loan statement entry with the payment date, the amount paid and the amount remaining. Both
 * amounts read back as zero when null.
 */
package kh.com.ucb.ebank.mobilebanking.housingLoan.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.math.BigDecimal

class HomeLoanStatementData: Serializable {

    @SerializedName("PaidDate")
    var paidDate: String? = ""

    @SerializedName("PaidAmount")
    var paidAmount: BigDecimal? = BigDecimal.ZERO
        get() = field ?: BigDecimal.ZERO

    @SerializedName("RemainAmount")
    var remainAmount: BigDecimal? = BigDecimal.ZERO
        get() = field ?: BigDecimal.ZERO
}
