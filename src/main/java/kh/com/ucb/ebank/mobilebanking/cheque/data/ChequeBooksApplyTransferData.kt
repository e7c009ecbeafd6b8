/*
 * Holds one cheque book application: drawer, accounts, currencies, book style, count, fee and
 * receiving branch, as mutable fields.
 */
package kh.com.ucb.ebank.mobilebanking.cheque.data

import java.io.Serializable
import java.math.BigDecimal

/**
 * Every parameter has an empty or zero default, so an instance can be created blank and filled in
 * later.
 */
class ChequeBooksApplyTransferData(
    var drawerName:String = "",
    var currentAccount:String = "",
    var chequeCurrency:String = "",
    var chargeAccount:String = "",
    var chargeCurrency:String = "",
    var chequeBookStyle:String = "",
    var number:Int = 0,
    var fee: BigDecimal = BigDecimal.ZERO,
    var feeCurrency:String = "",
    var receiveBranchId:String = "",
    var receiveBranchName:String = ""
): Serializable
