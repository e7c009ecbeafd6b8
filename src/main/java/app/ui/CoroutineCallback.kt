/*
 * Turns a callback-style HTTP call into a suspended coroutine. A response resumes the waiting
 * continuation with that value, and a failure resumes it by throwing the error at the suspension
 * point.
 */
package app.ui

import kotlinx.coroutines.CancellableContinuation
class CoroutineCallback internal constructor(private val continuation: CancellableContinuation<ApiResponse<Any?>>) : ApiCallback<Any?> {
    override fun onResponse(call: HttpCall<Any?>, response: ApiResponse<Any?>) {
        continuation.resumeWith(Result.success(response)) // Resume coroutine with success result
    }

    override fun onFailure(call: HttpCall<Any?>, e: Throwable) {
        continuation.resumeWith(Result.failure(e)) // Resume coroutine with failure
    }
}
