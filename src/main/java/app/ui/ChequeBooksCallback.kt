/*
 * Extends ErrorCallback2 with one hook that receives a ChequeBooksApplyResponse.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.cheque.data.ChequeBooksApplyResponse

interface ChequeBooksCallback : ErrorCallback2 {
    fun onChequeBooksApplied(it: ChequeBooksApplyResponse)
}
