/*
 * Forwards a non-null unknown transfer result to the presenter's listener after resetting the view
 * model's unknownResult to null. A null result does nothing.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.data.UnknownTransferResult

internal class UnknownTransferResultHandler(
    private val presenter: ViewModelFragment2<*, *>
) : (UnknownTransferResult?) -> Unit {
    override fun invoke(
        result: UnknownTransferResult?
    ) {
        onResult(result)
    }

    fun onResult(result: UnknownTransferResult?) {
        if (result != null) {
            presenter.viewModel.unknownResult.value = null
            presenter.listener?.onTransferUnknown(result)
        }
    }
}
