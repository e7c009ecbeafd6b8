/*
 * Delivers a KHQR response fetched by account, in addition to the ErrorCallback2 contract.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.GetKHQRByAccountResponse

interface KhqrAccountCallback : ErrorCallback2 {

    fun onKhqrAccount(response: GetKHQRByAccountResponse)
}
