/*
 * Callback contract extending ErrorCallback2 with a handler for BakongTransferResponse results.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferResponse

interface BakongTransferCallback : ErrorCallback2 {

    fun onTransferResponse(response: BakongTransferResponse)
}
