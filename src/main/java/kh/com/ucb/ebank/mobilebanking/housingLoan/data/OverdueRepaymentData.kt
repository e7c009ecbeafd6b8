/*
 * Carries the dates and amounts of one overdue repayment, mapped by Gson from the keys in each
 * @SerializedName. Each BigDecimal sits in a private annotated field behind a public property
 * whose getter turns null into zero, so callers can add or compare amounts without null checks.
 */
package kh.com.ucb.ebank.mobilebanking.housingLoan.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.math.BigDecimal

class OverdueRepaymentData : Serializable {
    @SerializedName("DueDays")
    var dueDays: String? = ""

    @SerializedName("DueDate")
    var dueDate: String? = ""

    @SerializedName("PrincipalPayableAmount")
    private var _principalPayableAmount: BigDecimal? = BigDecimal.ZERO
    var principalPayableAmount: BigDecimal?
        get() = _principalPayableAmount ?: BigDecimal.ZERO
        set(value) {
            _principalPayableAmount = value
        }


    @SerializedName("InterestPayableAmount")
    private var _interestPayableAmount: BigDecimal? = BigDecimal.ZERO
    var interestPayableAmount: BigDecimal?
        get() = _interestPayableAmount ?: BigDecimal.ZERO
        set(value) {
            _interestPayableAmount = value
        }

    @SerializedName("LateFee")
    private var _lateFee: BigDecimal? = BigDecimal.ZERO
    var lateFee: BigDecimal?
        get() = _lateFee ?: BigDecimal.ZERO
        set(value) {
            _lateFee = value
        }

    /**
     * As with the amounts above, setting overdueRepayAmount to null stores null, but any later
     * read returns BigDecimal.ZERO.
     */
    @SerializedName("OverdueRepayAmount")
    private var _overdueRepayAmount: BigDecimal? = BigDecimal.ZERO
    var overdueRepayAmount: BigDecimal?
        get() = _overdueRepayAmount ?: BigDecimal.ZERO
        set(value) {
            _overdueRepayAmount = value
        }
}
