/*
 * Wraps kotlinx.coroutines select-builder internals and undispatched resumption, which the
 * file-level suppressions make reachable. Each await function suspends the caller and binds a
 * builder to its continuation. It then lets the block register clauses and hands any exception
 * thrown while building to the builder. Finally it returns either an immediate result or the
 * suspension marker. deliverValue and deliverFailure resume a continuation directly on the current
 * thread when its context carries a CoroutineDispatcher, and otherwise through resumeWith.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalStdlibApi::class)

package app.ui

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineDispatcher as ResumeDispatcher
import kotlinx.coroutines.selects.SelectBuilder as ResultBuilder
import kotlinx.coroutines.selects.SelectBuilderImpl as ResultBuilderImpl
import kotlinx.coroutines.selects.UnbiasedSelectBuilderImpl as AlternateResultBuilder

/**
 * Biased builder: when several clauses are ready, the first registered one wins. getResult returns
 * COROUTINE_SUSPENDED while no clause has completed.
 */
suspend inline fun <R> awaitBuilderResult(crossinline block: (ResultBuilder<R>) -> Unit): R =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        val builder = ResultBuilderImpl(continuation)
        try {
            block(builder)
        } catch (e: Throwable) {
            // The exception is given to the builder instead of escaping the suspend lambda.
            builder.handleBuilderException(e)
        }
        builder.getResult()
    }

/**
 * Unbiased variant, in which initSelectResult shuffles the registered clauses before producing the
 * result.
 */
suspend inline fun <R> awaitAlternateBuilderResult(crossinline block: (ResultBuilder<R>) -> Unit): R =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        val builder = AlternateResultBuilder(continuation)
        try {
            block(builder)
        } catch (e: Throwable) {
            builder.handleBuilderException(e)
        }
        builder.initSelectResult()
    }

// Resumes without dispatching when the context carries a dispatcher
private fun resumeWithFailure(continuation: ResumableContinuation<*>, exception: Throwable) {
    // Without a dispatcher there is no dispatch to skip, so a plain resumeWith delivers the
    // failure.
    val dispatcher = continuation.context[ResumeDispatcher.Key]
    if (dispatcher != null) {
        with(continuation) { dispatcher.resumeUndispatchedWithException(exception) }
    } else {
        continuation.resumeWith(Result.failure(exception))
    }
}

/**
 * Public wrapper that lets code outside this file reach the private resume helper.
 */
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
        with(continuation) { dispatcher.resumeUndispatched(value) }
    } else {
        continuation.resumeWith(Result.success(value))
    }
}
