package app.ui

/**
 * Hears the answer of a request that answers with an [ErrorResponse] (its return code and message):
 * [ResultObserver3] hands on the answer and the failure of PaymentService's requests.
 */
interface ResultConsumer {
    fun handleResponse(errorResponse: ErrorResponse)

    fun onError(error: Throwable?)
}
