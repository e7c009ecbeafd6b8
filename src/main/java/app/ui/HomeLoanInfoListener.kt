/*
 * Callback for a loaded home loan info response, with error reporting inherited from
 * ErrorCallback2.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.housingLoan.data.GetAllHomeLoanInfoResponse

interface HomeLoanInfoListener : ErrorCallback2 {
    fun onHomeLoanInfoLoaded(response: GetAllHomeLoanInfoResponse)
}
