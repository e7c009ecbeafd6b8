package app.ui

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend inline fun <R> awaitBuilderResult(crossinline block: (ResultBuilder<R>) -> Unit): R =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        val builder = ResultBuilderImpl(continuation)
        try {
            block(builder)
        } catch (e: Throwable) {
            builder.handleBuilderException(e)
        }
        builder.getResult()
    }

suspend inline fun <R> awaitAlternateBuilderResult(crossinline block: (ResultBuilder<R>) -> Unit): R =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        val builder = AlternateResultBuilder(continuation)
        try {
            block(builder)
        } catch (e: Throwable) {
            builder.handleBuilderException(e)
        }
        builder.getResult()
    }

// Resumes without dispatching when the context carries a dispatcher
private fun resumeWithFailure(continuation: ResumableContinuation<*>, exception: Throwable) {
    val dispatcher = continuation.context[ResumeDispatcher.Key]
    if (dispatcher != null) {
        continuation.resumeUndispatchedWithException(dispatcher, exception)
    } else {
        continuation.resumeWith(Result.failure(exception))
    }
}

fun deliverValue(continuation: ResumableContinuation<Any?>, value: Any?) {
    resumeWithValue(continuation, value)
}

fun deliverFailure(continuation: ResumableContinuation<*>, exception: Throwable) {
    resumeWithFailure(continuation, exception)
}

// Resumes without dispatching when the context carries a dispatcher
private fun <T> resumeWithValue(continuation: ResumableContinuation<in T>, value: T) {
    val dispatcher = continuation.context[ResumeDispatcher.Key]
    if (dispatcher != null) {
        continuation.resumeUndispatched(dispatcher, value)
    } else {
        continuation.resumeWith(Result.success(value))
    }
}
