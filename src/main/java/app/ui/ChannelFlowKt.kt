@file:Suppress("DEPRECATION_ERROR", "TYPEALIAS_EXPANSION_DEPRECATION_ERROR")

package app.ui

@Deprecated(
    "'BroadcastChannel' is obsolete and all corresponding operators are deprecated in the favour of StateFlow and SharedFlow",
    level = DeprecationLevel.ERROR
)
public fun <T> BroadcastChannelApi<T>.asChannel(): ValueFlow<T> =
    DelegatingFlowCollector2(this)

public fun <T> Flow2<T>.asChannelLazy(): ValueFlow<T> =
    ConsumableChannelFlow(this, lazy = false)

public fun <T> Flow2<T>.produceIn(): ValueFlow<T> = ConsumableChannelFlow(this, lazy = true)

public fun <T> ValueFlow<T>.flowOn(scope: CoroutineScope): Flow2<T> =
    BufferWaiter.from(this).openChannel(scope)

// when consume is set, the source is cancelled once emitting ends, with the failure if there was one
internal suspend fun <T> ValueCollector<T>.emitAllImpl(source: Flow2<T>, consume: Boolean) {
    CollectorChecks.ensureActive(this)
    var cause: Throwable? = null
    try {
        val iterator = source.iterator()
        while (iterator.hasNext()) {
            emit(iterator.next())
        }
    } catch (e: Throwable) {
        cause = e
        throw e
    } finally {
        if (consume) ChannelCancellation.cancelConsumed(source, cause)
    }
}

public suspend fun <T> ValueCollector<T>.emitAllAndClose(source: Flow2<T>) {
    emitAllImpl(source, consume = true)
}
