/*
 * Callback for a Bakong payee check whose success delivers the payee info response.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.CheckBakongPayeeInfoResponse

interface BakongPayeeCallback3 : ErrorCallback2 {

    fun onSuccess(response: CheckBakongPayeeInfoResponse)
}
