/*
 * One row of a loan amortization schedule, mapped from JSON by the @SerializedName keys. Principal
 * and interest due read back as zero when null, so rows can be summed without null checks.
 */
package kh.com.ucb.ebank.mobilebanking.housingLoan.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.math.BigDecimal

class LoanAmortizationData : Serializable {

    @SerializedName("Period")
    var period: String? = ""

    @SerializedName("PaymentDate")
    var paymentDate: String? = ""

    @SerializedName("PrincipalPayableAmount")
    var principalPayableAmount: BigDecimal? = BigDecimal.ZERO
        get() = field ?: BigDecimal.ZERO

    @SerializedName("InterestPayableAmount")
    var interestPayableAmount: BigDecimal? = BigDecimal.ZERO
        get() = field ?: BigDecimal.ZERO

}
