/*
 * Holds the result of an overdue loan repayment transfer, filled by Gson from the JSON keys named
 * in each @SerializedName. Text fields start empty, and every amount is read through a getter that
 * never returns null.
 */
package kh.com.ucb.ebank.mobilebanking.housingLoan.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.math.BigDecimal

class OverdueRepayLoanTransferResponse : Serializable {
    @SerializedName("TransactionDate")
    var transactionDate: String? = ""

    @SerializedName("RepayFrom")
    var repayFrom: String? = ""

    @SerializedName("LendingAccount")
    var lendingAccount: String? = ""

    @SerializedName("RepayAmount")
    private var _repayAmount: BigDecimal? = BigDecimal.ZERO
    /**
     * The property has no backing field, so Gson writes into _repayAmount. A JSON null for
     * "RepayAmount" therefore reads back here as BigDecimal.ZERO.
     */
    var repayAmount: BigDecimal?
        get() = _repayAmount ?: BigDecimal.ZERO
        set(value) {
            _repayAmount = value
        }

    @SerializedName("InterestAmount")
    private var _interestAmount: BigDecimal? = BigDecimal.ZERO
    var interestAmount: BigDecimal?
        get() = _interestAmount ?: BigDecimal.ZERO
        set(value) {
            _interestAmount = value
        }

    @SerializedName("LateFee")
    private var _lateFee : BigDecimal? = BigDecimal.ZERO
    var lateFee: BigDecimal?
        get() = _lateFee ?: BigDecimal.ZERO
        set(value) {
            _lateFee = value
        }

    @SerializedName("Currency")
    var currency: String? = ""

    @SerializedName("Period")
    var period: String? = ""
}
