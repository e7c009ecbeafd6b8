/*
 * Gson model of one cheque deposit row, extending StatementDetail2; its text fields are nullable
 * strings, and the amount is private behind accessors.
 */
package app.ui

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

class ChequeDeposit : StatementDetail2() {
  @SerializedName("DepositedDT") var depositedDateTime: String? = ""

  @SerializedName("ChequeStatus") var chequeStatus: String? = ""

  @SerializedName("ChequeNumber") var chequeNumber: String? = ""

  @SerializedName("TransactionDT") var transactionDateTime: String? = ""

  @SerializedName("ChequeAmount") private var chequeAmount: BigDecimal? = BigDecimal.ZERO

  fun setChequeAmount(chequeAmount: BigDecimal?) {
    this.chequeAmount = chequeAmount
  }

  /**
   * Never returns null: a null amount, such as one Gson set from JSON, reads as zero.
   */
  fun getChequeAmount() = chequeAmount ?: BigDecimal.ZERO

}
