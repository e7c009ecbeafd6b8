/*
 * Passes a request's outcome into TransferFormViewModel: both paths stop the progress indicator,
 * and only success sets ready.
 */
package app.ui

internal class ResponseCallback3(private val viewModel: TransferFormViewModel) : SuccessCallback {

    override fun onSuccess(item: Any?) {
        viewModel.isShowProgress.value = false
        viewModel.ready.value = true

    }

    override fun onError(e: Throwable) {
        viewModel.isShowProgress.value = false
    }
}
