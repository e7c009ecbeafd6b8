/*
 * Passes each received cheque description on to the owning fragment's applyDescription.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.cheque.data.PreChequePaymentInfoResponse

private class ChequeDescriptionHandler(
        private val owner: ChequePaymentFragment
    ) : Function1<PreChequePaymentInfoResponse.ChequeDescription?, Unit> {
        override fun invoke(p1: PreChequePaymentInfoResponse.ChequeDescription?) {
            // A null description throws here instead of reaching the fragment.
            owner.applyDescription(p1!!)
        }
    }
