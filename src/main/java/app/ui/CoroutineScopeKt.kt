/*
 * Scope helpers that mirror the kotlinx.coroutines scope API, built on its internal ContextScope
 * and ScopeCoroutine, which the Suppress annotation makes reachable. Scopes are built from a
 * context, and a Job is added when the context has none. Activity checks and cancellation then go
 * through that Job.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.internal.ContextScope
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.intrinsics.startUndispatchedOrReturn
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * A scope whose context holds no Job counts as active.
 */
fun CoroutineScope.isScopeActive(): Boolean = coroutineContext[Job]?.isActive ?: true

suspend inline fun currentCoroutineContext(): CoroutineContext = coroutineContext

/**
 * SupervisorJob keeps one child's failure from cancelling its siblings.
 */
fun MainScope(): CoroutineScope = ContextScope(SupervisorJob() + Dispatchers.Main)

fun CoroutineScope.ensureActive() {
    coroutineContext.ensureActive()
}

/**
 * Without a Job there is nothing to cancel, so the code falls through and throws
 * IllegalStateException via error. The message is built from a code-point loop followed by the
 * scope's toString.
 */
fun CoroutineScope.cancel(cause: CancellationException? = null) {
    val job = coroutineContext[Job]
    if (job != null) {
        job.cancel(cause)
        return
    }
    // decode the message prefix
    val offset = (SeedSource.nextSeed() xor -12817).toShort()
    val shift = (SeedSource.nextSeed() xor 0xffffbd8d.toInt()).toShort()
    val codes = IntArray("".length)
    val cursor = CodePointCursor("")
    var index = 0
    while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val mapper = CharMapper.of(codePoint)
        codes[index] = mapper.encode(mapper.decode(codePoint) - (offset + index) - shift)
        index++
    }
    error(String(codes, 0, index) + this)
}

fun CoroutineScope.cancel(message: String, cause: Throwable? = null): Unit =
    cancel(kotlinx.coroutines.CancellationException(message, cause))

/**
 * Runs block in a ScopeCoroutine that shares the caller's context, and returns at once if block
 * finishes without suspending.
 */
suspend fun <R> coroutineScope(block: suspend CoroutineScope.() -> R): R =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        val coroutine = ScopeCoroutine(continuation.context, continuation)
        coroutine.startUndispatchedOrReturn(coroutine, block)
    }

/**
 * Adds a Job when the context lacks one, so that cancel on the result always has a Job to cancel.
 */
fun CoroutineScope(context: CoroutineContext): CoroutineScope =
    ContextScope(if (context[Job] != null) context else context + Job())

operator fun CoroutineScope.plus(context: CoroutineContext): CoroutineScope =
    ContextScope(coroutineContext + context)
