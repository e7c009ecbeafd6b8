/*
 * Holds the details of a cashier order transfer application: applicant, source account, payee,
 * cheque amount and fee with their currencies, the chosen description and the receiving branch.
 */
package kh.com.ucb.ebank.mobilebanking.cheque.data

import java.io.Serializable
import java.math.BigDecimal

/**
 * Every property has a default, so an empty instance can be built and filled in later;
 * descriptionId starts at -1.
 */
class CashierOrderApplyTransferData(
    var applicant: String = "",
    var payFromAccount: String = "",
    var payTo: String = "",
    var chequeAmount: BigDecimal = BigDecimal.ZERO,
    var chequeCurrency: String = "",
    var fee: BigDecimal = BigDecimal.ZERO,
    var feeCurrency: String = "",
    var descriptionId: Int = -1,
    var description: String = "",
    var othersDescription: String = "",
    var receiveBranchId: String = "",
    var receiveBranchName: String = ""
) : Serializable
