/*
 * Receives a chosen start and end value, stores them as the enquiry view model's start and end
 * dates, then checks again whether a search may run.
 */
package app.ui

class ReceiptCallbackImpl internal constructor(private val owner: ChequeEnquiryDialog) : PairListener {
    override fun onPair(firstId: String, secondId: String) {
        owner.viewModel.startDate = firstId
        owner.viewModel.endDate = secondId
        owner.viewModel.updateCanSearch()
    }
}
