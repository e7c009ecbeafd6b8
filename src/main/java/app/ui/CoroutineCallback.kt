package app.ui

import kotlinx.coroutines.CancellableContinuation
class CoroutineCallback internal constructor(private val continuation: CancellableContinuation<ApiResponse>) : ApiCallback {
    override fun onResponse(call: HttpCall, response: ApiResponse) {
        continuation.resumeWith(Result.success(response)) // Resume coroutine with success result
    }

    override fun onFailure(call: HttpCall, e: Throwable) {
        continuation.resumeWith(Result.failure(e)) // Resume coroutine with failure
    }
}
