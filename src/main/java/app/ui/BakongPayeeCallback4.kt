/*
 * Callback for a Bakong payee check, with error reporting inherited.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.CheckBakongPayeeInfoResponse

interface BakongPayeeCallback4: ErrorCallback2 {
    fun onPayeeChecked(payeeInfo: CheckBakongPayeeInfoResponse)
}
