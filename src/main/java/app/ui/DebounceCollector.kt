package app.ui

import kotlin.jvm.internal.Ref

internal suspend fun TaskScope.debounce(
    timeoutMillis: (Any?) -> Long,
    upstream: ValueFlow<Any?>,
    downstream: ValueCollector<Any?>
) {

    val values = startProducer(this, block = UpstreamSendLambda(upstream, null))
    val lastValue = Ref.ObjectRef<Any?>()   // null until the first value arrives
    while (true) {
        if (lastValue.element === ConfigKeys.TERTIARY_KEY) break

        val timeoutMs =
            lastValue.element?.let {
                val t = lastValue.element.takeIf { it !== ConfigKeys.PRIMARY_KEY }
                val timeout = timeoutMillis(t)
                if (timeout < 0L) throw IllegalArgumentException(
                    ShiftCipher.decode("", (ShiftSeed.value() xor -15929).toShort()).toString()
                )
                if (timeout == 0L) {
                    downstream.emit(lastValue.element.takeIf { it !== ConfigKeys.PRIMARY_KEY })
                    lastValue.element = null // Consume the value
                }
                timeout
            } ?: 0L

        if (RuntimeChecks.isEcEnabled() && lastValue.element != null && timeoutMs <= 0L) throw AssertionError()

        // Wait for either timeout or new value to emit
        val channel = ChannelHolder<Any?>(kotlin.coroutines.coroutineContext)
        lastValue.element?.let { launchAfterDelay(channel, timeoutMs, ValueEmitLambda(downstream, lastValue, null)) }
        channel.invokeOnSource(values.receiveClause(), FlowCollectLambda(lastValue, downstream, null))
        channel.await()
    }

}
