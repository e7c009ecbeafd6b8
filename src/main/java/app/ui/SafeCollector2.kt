/*
 * Pairs two flows one to one: a producer coroutine feeds producedFlow into a channel, and each
 * collectedFlow value takes one channel value and emits transform(channelValue, collectedValue),
 * stopping through a caught AbortFlowException once the channel closes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.getOrElse
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.flow.internal.checkOwnership
import kotlinx.coroutines.flow.internal.AbortFlowException

internal suspend fun <T1, T2, R> ValueCollector<R>.safeCollectFromC(
    scope: WorkScope,
    producedFlow: ValueFlow<T1>,
    collectedFlow: ValueFlow<T2>,
    transform: suspend (T1, T2) -> R,
) {
    val values = scope.produce<Any?> { producedFlow.collect { value -> send(value) } }
    // A separate job lets the close handler cancel only this collection, not the scope.
    val collectJob = Job()
    // Closing the producer aborts the collection below.
    (values as SendChannel<*>).invokeOnClose {
        collectJob.cancel(AbortFlowException(this@safeCollectFromC))
    }
    try {
        val scopeContext = scope.coroutineContext
        val threadState = threadContextElements(scopeContext)
        withContextUndispatched(scope.coroutineContext + collectJob, Unit) {
            collectedFlow.collect { value ->
                withContextUndispatched(scopeContext, Unit, threadState) {
                    // A plain close becomes an abort, while a close that has a cause rethrows that
                    // cause.
                    val other = values.receiveCatching().getOrElse { throw it ?: AbortFlowException(this@safeCollectFromC) }
                    this@safeCollectFromC.emit(transform(other as T1, value))
                }
            }
        }
    } catch (e: AbortFlowException) {
        // Rethrows the exception unless this collector raised it.
        e.checkOwnership(owner = this)
    } finally {
        // Stops the producer on every exit path, including normal completion.
        values.cancel()
    }
}
