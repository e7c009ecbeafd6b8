/*
 * Callback extending ErrorCallback2 that receives a list of BakongBankCodeInfo.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.room.BakongBankCodeInfo

interface BankCodeCallback : ErrorCallback2 {
    fun onBankCodesLoaded(codes: List<BakongBankCodeInfo>)
}
