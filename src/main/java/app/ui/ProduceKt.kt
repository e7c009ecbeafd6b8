/*
 * Starts producer coroutines that feed a channel and returns them as Flow2, with two shorter
 * variants that fix the overflow policy to SUSPEND and, in the shortest one, also the start mode
 * and the completion handler. awaitAndInvoke lets a producer body suspend until its scope is
 * closed and then run a cleanup action.
 */
package app.ui

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext

internal fun <E> TaskScope.produceImpl(
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = 0,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
    start: StartMode = StartMode.DEFAULT,
    onCompletion: ((Throwable?) -> Unit)? = null,
    block: suspend ReadableList<E>.() -> Unit
): Flow2<E> {
    // Capacity 0, the default, makes a rendezvous channel with no buffer, so each send waits for a
    // receiver.
    val channel = Channel<E>(capacity = capacity, onBufferOverflow = onBufferOverflow)
    val newContext = newCoroutineContext(context)
    val coroutine = ChannelProducer(newContext, channel)
    if (onCompletion != null) coroutine.invokeOnCompletion(handler = onCompletion)
    // The coroutine is also the receiver, so block runs with the producer itself as its
    // ReadableList.
    coroutine.start(start, coroutine, block)
    return coroutine
}

internal suspend fun awaitAndInvoke(scope: ReadableList<*>, block: () -> Unit = NoOpAction) {
    // Only the producer's own Job may make this call; from any other coroutine the decoded message
    // is thrown as IllegalStateException before anything suspends.
    if (coroutineContext[Job] !== scope) {
        val seed = MessageSalt.value()
        val shift = ((2726 and seed) or (seed.inv() and -2727)).toShort()
        val factor = (MessageSalt.value() xor 0xffffad4e.toInt()).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        // Decodes the error message one code point at a time
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            val mapper = CharMapper.of(codePoint)
            val offset = mapper.toOffset(codePoint)
            // The key cycles through CipherKeys.TABLE by index modulo its size, so once the table
            // runs out its entries repeat from the first.
            val key = CipherKeys.TABLE[index % CipherKeys.TABLE.size]
            val step = index * factor
            val mixed = step + shift
            codes[index] = mapper.fromOffset(offset - (key.toInt() xor mixed))
            index++
        }
        throw IllegalStateException(String(codes, 0, index))
    }
    try {
        suspendCancellableCoroutine<Unit> { cont: CancellableContinuation<Unit> ->
            scope.invokeOnClose(CancellationHandler(cont))
        }
    } finally {
        // Sits in finally, so block runs whether the wait ends by close or by cancellation.
        block()
    }
}

internal fun <E> TaskScope.produceWithHandler(
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = 0,
    start: StartMode = StartMode.DEFAULT,
    onCompletion: ((Throwable?) -> Unit)? = null,
    block: suspend ReadableList<E>.() -> Unit
): Flow2<E> = produceImpl(
    context,
    capacity,
    onBufferOverflow = BufferOverflow.SUSPEND,
    start,
    onCompletion = onCompletion,
    block
)

internal fun <E> TaskScope.produceDefault(
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = 0,
    block: suspend ReadableList<E>.() -> Unit
): Flow2<E> =
    produceImpl(context, capacity, onBufferOverflow = BufferOverflow.SUSPEND, StartMode.DEFAULT, onCompletion = null, block)
