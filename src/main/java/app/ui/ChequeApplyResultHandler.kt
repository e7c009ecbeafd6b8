/*
 * Forwards a successful cheque-book apply response to the fragment's listener, together with the
 * fragment's transfer data.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.cheque.data.ChequeBooksApplyResponse

internal class ChequeApplyResultHandler(
    private val presenter: ChequeBookApplyFragment
) : (ChequeBooksApplyResponse?) -> Unit {

    override fun invoke(response: ChequeBooksApplyResponse?) {
        onChequeApplied(response)
    }

    fun onChequeApplied(response: ChequeBooksApplyResponse?) {
        // A null response or a missing listener ends the call without reporting anything.
        if (response != null) {
            val fragment = presenter
            val listener = fragment.chequeListener
            if (listener != null) {
                listener.onChequeBooksApplySuccess(fragment.transferData, response)
            }
        }
    }
}
