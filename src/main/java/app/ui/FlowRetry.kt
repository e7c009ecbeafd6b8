package app.ui

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.internal.dz

fun <T> ValueFlow<T>.retry(retries: Long = Long.MAX_VALUE,
                           predicate: suspend (cause: Throwable) -> Boolean = { true }
): ValueFlow<T> {
    require(retries > 0) {
        ArchiveScanner.decodeWithKeys("", (OffsetSeed.value() xor 0x54bd).toShort(),
                (OffsetSeed.value() xor 0x280b).toShort()) + retries
    }
    return retryWhen { cause, attempt -> attempt < retries && predicate(cause) }
}

fun <T> ValueFlow<T>.retryWhen(
    predicate: suspend ValueCollector<T>.(cause: Throwable, attempt: Long) -> Boolean): ValueFlow<T> =
    RetryingFlow(this, predicate)

private fun Throwable.isCancelledByContext(ctx: CoroutineContext): Boolean {
    val job = ctx[kotlinx.coroutines.Job]
    if (job != null && job.isCancelled)
        return job.getCancellationException().isSameAs(this)
    return false
}

private fun Throwable?.isSameAs(e: Throwable): Boolean =
        this != null && (if (RHCoroutines.isFlagSet()) dz(this) else this) == (if (RHCoroutines.isFlagSet()) dz(e) else e)

public fun <T> ValueFlow<T>.catch(action: suspend ValueCollector<T>.(cause: Throwable) -> Unit): ValueFlow<T> = TransformFlow(this, action)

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
    if (fromDownstream.isSameAs(ex) || ex.isCancelledByContext(kotlin.coroutines.coroutineContext))
        throw ex
    if (fromDownstream == null)
        return ex
    if (ex is CancellationException) {
        fromDownstream.addSuppressed(ex)
        throw fromDownstream
    } else {
        ex.addSuppressed(fromDownstream)
        throw ex
    }
}
