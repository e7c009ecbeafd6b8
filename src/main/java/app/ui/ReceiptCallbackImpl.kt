package app.ui

class ReceiptCallbackImpl internal constructor(private val owner: ChequeEnquiryDialog) : PairListener {
    override fun onPair(firstId: String, secondId: String) {
        owner.viewModel.setFirstId(firstId)
        owner.viewModel.setSecondId(secondId)
        owner.viewModel.refresh()
    }
}
