/*
 * Gson model whose PaidCardStatement JSON field fills the statement list, which stays empty when
 * the field is absent.
 */
package app.ui

import com.google.gson.annotations.SerializedName
import kh.com.ucb.ebank.mobilebanking.creditcard.creditcardhistory.data.PaidCreditCardStatement

class PaidCardStatementsResponse {
    @SerializedName("PaidCardStatement")
    var paidCardStatement: List<PaidCreditCardStatement> = emptyList()
}
