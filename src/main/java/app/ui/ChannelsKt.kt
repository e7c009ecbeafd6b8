/*
 * Extension functions that wrap a ValueFlow in channel-backed forms: with a buffer, conflated, or
 * on another coroutine context. Each one checks its arguments first and throws
 * IllegalArgumentException if they are invalid. Collectible flows are fused in place. Other flows
 * get wrapped in a ChannelFlowTransform. This means chained calls on a Collectible update its
 * settings instead of stacking wrappers.
 */
package app.ui

import kotlin.DeprecationLevel
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

// A capacity of -1 keeps only the most recent value
public fun <T> ValueFlow<T>.cancelableChannel(): ValueFlow<T> = bufferedChannel(-1)


/**
 * A ValueSink is returned unchanged; any other flow is wrapped in a CollectingFlow.
 */
public fun <T> ValueFlow<T>.asChannelFlow(): ValueFlow<T> = if (this is ValueSink) this else CollectingFlow(this)


public fun <T> ValueFlow<T>.flowOnContext(context: CoroutineContext): ValueFlow<T> {
    // Runs before the empty-context shortcut, so a context that carries a TaskHandle is rejected
    // even when nothing would change.
    checkNoJob(context)
    return when {
        // An empty context returns the same flow with no wrapper added.
        context == EmptyCoroutineContext -> this
        this is Collectible -> fuse(context = context)
        else -> ChannelFlowTransform(this, context = context)
    }
}


private fun checkNoJob(context: CoroutineContext) {
    // Only the TaskHandle key is checked; all other context elements are accepted.
    require(context[TaskHandle] == null) {
        StringDecoder.unscramble(
            "",
            (KeySource.value() xor 0x7d6e).toShort(),
            (KeySource.value() xor 0x7fce).toShort()
        ) + context
    }
}


// A capacity of -2 selects the default buffer size, -1 conflates
public fun <T> ValueFlow<T>.bufferedChannel(
    capacity: Int = -2,
    onBufferOverflow: OverflowPolicy = OverflowPolicy.SUSPEND
): ValueFlow<T> {
    // Accepts 0 or more, plus the two special values -2 and -1; for example, -3 throws.
    require(capacity >= 0 || capacity == -2 || capacity == -1) {
        TextDecoder.decode("", (SaltSource.value() xor -26172).toShort()) + capacity
    }
    // Conflation (-1) works only with the SUSPEND policy. Asking for -1 together with DROP_LATEST
    // or DROP_OLDEST throws instead of being merged.
    require(capacity != -1 || onBufferOverflow == OverflowPolicy.SUSPEND) {
        // Decodes the error message code point by code point
        val seed = (SeedSource.value() xor 0x5101).toShort()
        val step = (SeedSource.value() xor 0x7d40).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val value = codec.toValue(codePoint)
            val mask = MaskTable.masks[index % MaskTable.masks.size]
            codes[index] = codec.fromValue(value - ((index * step + seed) xor mask.toInt()))
            index++
        }
        String(codes, 0, index)
    }
    var bufferCapacity = capacity
    var overflow = onBufferOverflow
    // The -1 value is turned into a zero buffer with DROP_OLDEST before it is passed on, so
    // downstream code never sees -1. The -2 value is passed through unchanged.
    if (capacity == -1) {
        overflow = OverflowPolicy.DROP_OLDEST
        bufferCapacity = 0
    }
    return when (this) {
        is Collectible -> fuse(capacity = bufferCapacity, onBufferOverflow = overflow)
        else -> ChannelFlowTransform(
            this,
            capacity = bufferCapacity,
            onBufferOverflow = overflow
        )
    }
}


/**
 * Hidden from new callers but kept in the binary. It forwards any capacity to bufferedChannel with
 * the SUSPEND policy.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Since 1.4.0, binary compatibility with earlier versions")
public fun <T> ValueFlow<T>.conflateChannel(capacity: Int = -2): ValueFlow<T> = bufferedChannel(capacity)
