package app.ui

/** Hides the OTP screen's progress once the request answers, then hands the answer on. */
class StateObserver internal constructor(
    private val viewModel: VerificationViewModel,
    private val delegate: ResultConsumer
) : ResultConsumer {
    override fun handleResponse(errorResponse: ErrorResponse) {
        viewModel.getIsShowProgress().value = false
        delegate.handleResponse(errorResponse)
    }

    override fun onError(error: Throwable?) {
        viewModel.getIsShowProgress().value = false
        delegate.onError(error)
    }
}
