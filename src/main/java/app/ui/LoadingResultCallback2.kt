package app.ui

/**
 * Hides the progress indicator before forwarding the result to the wrapped callback.
 */
internal class LoadingResultCallback2(
    private val stateHandler: BakongTransferViewModel,
    private val resultCallback: ResultCallback19
) : ResultCallback19 {
    override fun onSuccess(response: Any) {
        stateHandler.isShowProgress.value = false
        resultCallback.onSuccess(response)
    }

    override fun onError(error: Throwable?) {
        stateHandler.isShowProgress.value = false
        resultCallback.onError(error)
    }
}
