/*
 * Response holding the home-loan statement entries for one lending account, with both fields
 * starting as empty values.
 */
package kh.com.ucb.ebank.mobilebanking.housingLoan.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PaidHomeLoanStatementResponse : Serializable {
    @SerializedName("LendingAccount")
    var lendingAccount : String? = ""

    @SerializedName("HomeLoanStatement")
    var homeLoanStatement : List<HomeLoanStatementData>? = listOf()
}
