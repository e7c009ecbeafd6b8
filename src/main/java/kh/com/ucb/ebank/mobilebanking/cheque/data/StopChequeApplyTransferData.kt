/*
 * Carries one stop-cheque request's account, cheque, reason and charge details as a single
 * Serializable object.
 */
package kh.com.ucb.ebank.mobilebanking.cheque.data

import java.io.Serializable
import java.math.BigDecimal

/**
 * Every property is mutable and defaults to an empty string or a zero fee, so an instance can be
 * created empty and set afterwards.
 */
class StopChequeApplyTransferData(
    var drawerName: String  = "",
    var currentAccount: String = "",
    var currentCurrency: String = "",
    var chequeNumber: String = "",
    var reasonCode: String = "",
    var reasonName: String = "",
    var chargeAccount: String = "",
    var chargeCurrency: String = "",
    var fee: BigDecimal = BigDecimal.ZERO
) :Serializable {
}
