/*
 * Home loan summary read from the JSON keys in @SerializedName, with amounts, counts, overdue
 * status, a nested next-repayment record and lists of overdue repayments and fine percentages.
 * Serializable, so a screen can pass it whole.
 */
package kh.com.ucb.ebank.mobilebanking.housingLoan.data

import com.google.gson.annotations.SerializedName
import kh.com.ucb.ebank.mobilebanking.transfer.data.CurrencyEnumType

import java.io.Serializable
import java.math.BigDecimal

class HomeLoanInfoData : Serializable {
    @SerializedName("LendingAccount")
    var lendingAccount: String? = ""

    /**
     * isUsdLoan compares this by exact string equality, so a code that differs in any character,
     * including case, counts as non-USD.
     */
    @SerializedName("LoanCurrency")
    var loanCurrency: String? = ""

    @SerializedName("LoanDate")
    var loanDate: String? = ""

    /**
     * A null from the JSON or a setter still reads back as zero, so callers can do arithmetic
     * without a null check.
     */
    @SerializedName("PrincipalAmount")
    var principalAmount: BigDecimal? = BigDecimal.ZERO
        get() = field ?: BigDecimal.ZERO

    @SerializedName("RepaidPercent")
    var repaidPercent: String? = ""

    @SerializedName("PrincipalRemained")
    var principalRemained: BigDecimal? = BigDecimal.ZERO
        get() = field ?: BigDecimal.ZERO

    /**
     * Starts as an empty record, but a JSON null replaces it, so readers still need a null check.
     */
    @SerializedName("NextRepaymentInfo")
    var nextRepaymentInfo: NextRepaymentInfo? = NextRepaymentInfo()

    @SerializedName("OverdueRepaymentList")
    var overdueRepaymentList: List<OverdueRepaymentData>? = emptyList()

    @SerializedName("MortgageNumber")
    var mortgageNumber: Int = 0

    @SerializedName("UnpaidNumber")
    var unpaidNumber: Int = 0

    @SerializedName("OverdueStatus")
    var overdueStatus: String? = ""

    @SerializedName("FinePercentList")
    var finePercentList: List<FinePercentData>? = emptyList()

    // a loan in US dollars (the repayment form's minimum and hints differ by currency)
    val isUsdLoan: Boolean
        get() = loanCurrency == CurrencyEnumType.USD.currencyString
}
