/*
 * Callback for a loaded GetLargeAmtAndNCSCodeResponse, extending ErrorCallback2.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.GetLargeAmtAndNCSCodeResponse

interface LargeAmountCallback : ErrorCallback2 {
    fun onLargeAmountLoaded(response: GetLargeAmtAndNCSCodeResponse)
}
