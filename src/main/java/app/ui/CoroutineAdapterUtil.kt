@file:JvmName("CoroutineAdapterUtil")

package app.ui

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.HttpException

// Suspending forms of HttpCall for the service methods declared with `suspend`
// (SuspendHttpServiceMethod and CoroutineCallAdapter call these from Java).

/** The body of a successful response; a null body is an error. */
suspend fun <T : Any> HttpCall<T>.await(): T = suspendCancellableCoroutine { continuation ->
    continuation.invokeOnCancellation { cancel() }
    enqueue(object : ApiCallback<T> {
        override fun onResponse(call: HttpCall<T>, response: ApiResponse<T>) {
            if (response.isSuccessful) {
                val body = response.data
                if (body == null) {
                    continuation.resumeWithException(KotlinNullPointerException("Response body was null"))
                } else {
                    continuation.resume(body)
                }
            } else {
                continuation.resumeWithException(httpError(response))
            }
        }

        override fun onFailure(call: HttpCall<T>, t: Throwable) {
            continuation.resumeWithException(t)
        }
    })
}

/** The body of a successful response, which may be null. */
@Suppress("UNCHECKED_CAST")
suspend fun <T : Any> HttpCall<T?>.awaitNullable(): T? = suspendCancellableCoroutine { continuation ->
    continuation.invokeOnCancellation { cancel() }
    enqueue(RetrofitContinuationCallback(continuation as CancellableContinuation<Any?>) as ApiCallback<T?>)
}

/** Waits for a successful response whose body is not wanted (a method returning Unit). */
suspend fun HttpCall<Unit>.awaitBody() {
    @Suppress("UNCHECKED_CAST")
    (this as HttpCall<Unit?>).awaitNullable()
}

/** The whole response, successful or not. */
suspend fun <T> HttpCall<T>.awaitResponse(): ApiResponse<T> = suspendCancellableCoroutine { continuation ->
    continuation.invokeOnCancellation { cancel() }
    enqueue(object : ApiCallback<T> {
        override fun onResponse(call: HttpCall<T>, response: ApiResponse<T>) {
            continuation.resume(response)
        }

        override fun onFailure(call: HttpCall<T>, t: Throwable) {
            continuation.resumeWithException(t)
        }
    })
}

/**
 * Throws the failure after a suspension, so that it reaches the caller through the coroutine
 * rather than out of the service proxy.
 */
suspend fun Throwable.suspendAndThrow(): Nothing {
    suspendCoroutineUninterceptedOrReturn<Nothing> { continuation ->
        Dispatchers.Default.dispatch(continuation.context) {
            continuation.intercepted().resumeWithException(this@suspendAndThrow)
        }
        COROUTINE_SUSPENDED
    }
}

private fun httpError(response: ApiResponse<*>): HttpException =
    HttpException(retrofit2.Response.error<Any?>(response.errorBody, response.rawResponse))
