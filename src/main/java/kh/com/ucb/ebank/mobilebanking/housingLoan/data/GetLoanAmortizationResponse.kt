/*
 * Response pairing a lending account with its amortization rows. Both start empty: the account as
 * "" and the rows as an empty list.
 */
package kh.com.ucb.ebank.mobilebanking.housingLoan.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class GetLoanAmortizationResponse: Serializable {

    @SerializedName("LendingAccount")
    var lendingAccount: String? = ""

    @SerializedName("AmortizationList")
    var amortizationList: List<LoanAmortizationData>? = listOf()
}
