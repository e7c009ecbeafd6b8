/*
 * Adds a success method, taking the customer Bakong info response, to ErrorCallback2.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.GetCustomerBakongInfoResponse

interface BakongInfoCallback5 : ErrorCallback2 {
    fun onSuccess(response: GetCustomerBakongInfoResponse)
}
