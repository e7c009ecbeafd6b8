/*
 * The next scheduled loan repayment, with its source and date plus principal, interest and total
 * amounts. Each amount reads back as zero when null.
 */
package kh.com.ucb.ebank.mobilebanking.housingLoan.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.math.BigDecimal

class NextRepaymentInfo: Serializable {

    @SerializedName("PayFrom")
    var payFrom: String? = ""

    @SerializedName("PayDate")
    var payDate: String? = ""

    @SerializedName("PrincipalPayableAmount")
    var principalPayableAmount: BigDecimal? = BigDecimal.ZERO
        get() = field ?: BigDecimal.ZERO

    @SerializedName("InterestPayableAmount")
    var interestPayableAmount: BigDecimal? = BigDecimal.ZERO
        get() = field ?: BigDecimal.ZERO

    /**
     * Stored as received and not computed here from principal plus interest.
     */
    @SerializedName("TotalRepayment")
    var totalRepayment: BigDecimal? = BigDecimal.ZERO
        get() = field ?: BigDecimal.ZERO
}
