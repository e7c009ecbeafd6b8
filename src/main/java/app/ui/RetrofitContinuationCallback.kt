/*
 * Connects a callback-style HTTP call to a suspended coroutine, resuming the waiting continuation
 * once with either the body or an exception.
 */
package app.ui

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import retrofit2.HttpException

class RetrofitContinuationCallback internal constructor(
    private val continuation: CancellableContinuation<Any?>,
) : ApiCallback<Any?> {
    /**
     * Transport or other failures reach the caller unchanged.
     */
    override fun onFailure(call: HttpCall<Any?>, throwable: Throwable) {
        continuation.resumeWithException(throwable)
    }

    override fun onResponse(call: HttpCall<Any?>, response: ApiResponse<Any?>) {
        if (response.isSuccessful) {
            continuation.resume(response.data)
        } else {
            // A non-successful status is rebuilt as a Retrofit error response from the error body
            // and raw response, so the caller catches HttpException.
            continuation.resumeWithException(HttpException(retrofit2.Response.error<Any?>(response.errorBody, response.rawResponse)))
        }
    }
}
