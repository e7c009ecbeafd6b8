/*
 * Unwraps a function call that carries cheque descriptions and hands the list, with the held
 * fragment, to the fragment's static showDescriptions.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.cheque.data.PreChequePaymentInfoResponse

internal class ChequeDescriptionsCallback(
    private val presenter: ChequePaymentFragment
) : Function1<List<PreChequePaymentInfoResponse.ChequeDescription?>?, Unit> {

    override fun invoke(descriptions: List<PreChequePaymentInfoResponse.ChequeDescription?>?) {
        onDescriptionsReceived(descriptions)
    }

    fun onDescriptionsReceived(descriptions: List<PreChequePaymentInfoResponse.ChequeDescription?>?) {
        // The !! throws NullPointerException when the whole list is null, while null entries
        // inside it pass through.
        ChequePaymentFragment.showDescriptions(presenter, descriptions!!)
    }
}
