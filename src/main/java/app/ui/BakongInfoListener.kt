/*
 * Callback for a loaded customer Bakong info response; errors are reported through ErrorCallback2.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.GetCustomerBakongInfoResponse

interface BakongInfoListener : ErrorCallback2 {
    fun onBakongInfoLoaded(response: GetCustomerBakongInfoResponse)
}
