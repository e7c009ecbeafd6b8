/*
 * Adds retry and catch operators to ValueFlow and a collection helper that separates upstream
 * failures from downstream ones. retry turns a retry count into a retryWhen predicate, while
 * retryWhen and catch only wrap the flow in RetryingFlow or TransformFlow. collectCatching returns
 * an upstream exception for the caller to handle and rethrows the others.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.RECOVER_STACK_TRACES
import kotlinx.coroutines.internal.unwrap as dz

fun <T> ValueFlow<T>.retry(retries: Long = Long.MAX_VALUE,
                           predicate: suspend (cause: Throwable) -> Boolean = { true }
): ValueFlow<T> {
    require(retries > 0) {
        ArchiveScanner.decodeWithKeys("", (OffsetSeed.value() xor 0x54bd).toShort(),
                (OffsetSeed.value() xor 0x280b).toShort()) + retries
    }
    // Retrying stops once attempt reaches retries or predicate returns false.
    return retryWhen { cause, attempt -> attempt < retries && predicate(cause) }
}

@Suppress("UNCHECKED_CAST")
fun <T> ValueFlow<T>.retryWhen(
    predicate: suspend ValueCollector<T>.(cause: Throwable, attempt: Long) -> Boolean): ValueFlow<T> =
    RetryingFlow(this, predicate) as ValueFlow<T>

private fun Throwable.isCancelledByContext(ctx: CoroutineContext): Boolean {
    val job = ctx[kotlinx.coroutines.Job]
    if (job != null && job.isCancelled)
        return job.getCancellationException().isSameAs(this)
    return false
}

/**
 * With RECOVER_STACK_TRACES on, both sides pass through dz first, so a recovered copy matches its
 * original; a null receiver never matches.
 */
private fun Throwable?.isSameAs(e: Throwable): Boolean =
        this != null && (if (RECOVER_STACK_TRACES) dz(this) else this) == (if (RECOVER_STACK_TRACES) dz(e) else e)

@Suppress("UNCHECKED_CAST")
public fun <T> ValueFlow<T>.catch(action: suspend ValueCollector<T>.(cause: Throwable) -> Unit): ValueFlow<T> = TransformFlow(this, action) as ValueFlow<T>

public suspend fun <T> ValueFlow<T>.collectCatching(
    collector: ValueCollector<T>): Throwable? {
    val exHolder = Ref.ObjectRef<Throwable?>()
    val ex = try {
        collect(SafeFlowCollector(collector, exHolder))
        return null
    } catch (ex: Throwable) {
        ex
    }
    val fromDownstream = exHolder.element
    // An exception thrown by the downstream collector, or the current job's cancellation, is
    // rethrown unchanged rather than returned.
    if (fromDownstream.isSameAs(ex) || ex.isCancelledByContext(kotlin.coroutines.coroutineContext))
        throw ex
    if (fromDownstream == null)
        return ex
    // If both sides failed, the upstream exception is thrown unless it is a cancellation, and the
    // other one is added to it as suppressed.
    if (ex is CancellationException) {
        fromDownstream.addSuppressed(ex)
        throw fromDownstream
    } else {
        ex.addSuppressed(fromDownstream)
        throw ex
    }
}
