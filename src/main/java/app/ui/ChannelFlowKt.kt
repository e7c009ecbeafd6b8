/*
 * Converts channel-like sources into ValueFlow values and drains a Flow2 source into a
 * ValueCollector by iterating it. The two ConsumableChannelFlow wrappers differ only in their
 * consume flag. flowOn reuses the value if it is already a ChannelFlow and otherwise wraps it in
 * ChannelFlowTransform before producing it in the given scope.
 */
@file:Suppress("DEPRECATION_ERROR", "TYPEALIAS_EXPANSION_DEPRECATION_ERROR", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui

import kotlinx.coroutines.channels.cancelConsumed
import kotlinx.coroutines.flow.ensureActive

@Deprecated(
    "'BroadcastChannel' is obsolete and all corresponding operators are deprecated in the favour of StateFlow and SharedFlow",
    level = DeprecationLevel.ERROR
)
public fun <T> BroadcastChannelApi<T>.asChannel(): ValueFlow<T> =
    DelegatingFlowCollector2(this as BroadcastChannelApi<Any?>) as ValueFlow<T>

/**
 * Passes consume = false, which is the only difference from produceIn below.
 */
public fun <T> Flow2<T>.asChannelLazy(): ValueFlow<T> =
    ConsumableChannelFlow(this, consume = false)

public fun <T> Flow2<T>.produceIn(): ValueFlow<T> = ConsumableChannelFlow(this, consume = true)

public fun <T> ValueFlow<T>.flowOn(scope: CoroutineScope): Flow2<T> =
    ((this as? ChannelFlow<T>) ?: ChannelFlowTransform(this)).produceIn(scope)

// when consume is set, the source is cancelled once emitting ends, with the failure if there was one
internal suspend fun <T> ValueCollector<T>.emitAllImpl(source: Flow2<T>, consume: Boolean) {
    // Throws at once if the collector's coroutine is already cancelled, before any element is
    // pulled from the source.
    ensureActive()
    var cause: Throwable? = null
    try {
        val iterator = source.iterator()
        while (iterator.hasNext()) {
            emit(iterator.next())
        }
    } catch (e: Throwable) {
        // Keeps the failure so the finally block can hand it to cancelConsumed, then rethrows it
        // unchanged.
        cause = e
        throw e
    } finally {
        if (consume) source.cancelConsumed(cause)
    }
}

public suspend fun <T> ValueCollector<T>.emitAllAndClose(source: Flow2<T>) {
    emitAllImpl(source, consume = true)
}
