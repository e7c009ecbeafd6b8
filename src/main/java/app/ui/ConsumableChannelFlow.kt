/*
 * Wraps a channel as a flow that, when consume is true, may be used only once. consumeOnce flips a
 * volatile int through an AtomicIntegerFieldUpdater and raises an error on any second use.
 * produceIn calls it, as does collect on its direct path. With capacity OPTIONAL_CHANNEL, values
 * go straight from the wrapped channel to the collector; otherwise the ChannelFlow base class
 * buffers them through produce. createChannelFlow and fusedChannel return new wrappers over the
 * same channel, each with its own consumed state.
 */
package app.ui

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.Volatile

// Flow that emits from a wrapped channel. If consume=true, the wrapped channel may only be used once.
internal class ConsumableChannelFlow<T>(
    private val channel: Flow2<T>,
    private val consume: Boolean, // consume on first usage
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = OPTIONAL_CHANNEL,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {
    // 0: not consumed, 1: consumed
    @Volatile
    private var consumed = 0

    private fun consumeOnce() {
        // getAndSet returns the previous value, so the first call sees 0 and passes and every
        // later call sees 1 and fails; with consume false the check is skipped and no state
        // changes.
        if (consume && consumedUpdater.getAndSet(this, 1) != 0) {
            val mask = MaskKey.value()
            error(ScrambleTable.decode("", (((-7629).inv() and mask) or (mask.inv() and 0x1dcc.inv())).toShort()))
        }
    }

    override fun additionalInfo(): String {
        val mask = MaskKey.value()
        // Prefixes the channel's string form with a decoded label for the base class's
        // description.
        return "${TextCipher.decode("", (((-11837).inv() and mask) or (mask.inv() and 0x2e3c.inv())).toShort())}$channel"
    }

    override fun createChannelFlow(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): ChannelFlow<T> =
        ConsumableChannelFlow(channel, consume, context, capacity, onBufferOverflow)

    override fun produceIn(scope: CoroutineScope): Flow2<T> {
        consumeOnce()
        // When no capacity was requested, the wrapped channel itself is returned, so no extra
        // coroutine or buffer is created.
        return if (capacity == OPTIONAL_CHANNEL) channel else super.produceIn(scope)
    }

    /**
     * Uses the default context, capacity and overflow, keeping only the channel and the consume
     * flag.
     */
    override fun fusedChannel(): ValueFlow<T> = ConsumableChannelFlow(channel, consume)

    override suspend fun collect(collector: ValueCollector<in T>) {
        if (capacity == OPTIONAL_CHANNEL) { // can emit directly to the wrapped flow w/o produce
            consumeOnce() // ensure had not consumed before
            (collector as ValueCollector<T>).emitAllImpl(channel, consume) // directly emit from the producer channel to consumer
            return
        }

        super.collect(collector)
    }

    override suspend fun produce(scope: ReadableList<in T>) {
        // Runs in the producer coroutine that the base class starts for buffered collection;
        // consume is passed through to emitAllImpl.
        FlowEmitAdapter(scope).emitAllImpl(channel, consume)
    }

    companion object {
        /**
         * Sentinel capacity meaning no buffering was requested; collect and produceIn compare
         * against it.
         */
        private const val OPTIONAL_CHANNEL = -3

        private val consumedUpdater: AtomicIntegerFieldUpdater<ConsumableChannelFlow<*>>

        init {
            // Decode the obfuscated field name.
            val salt = (SaltKey.value() xor 0x76dd).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = GlyphCodec.of(codePoint)
                var decoded = codec.decode(codePoint)
                val tableKey = ScrambleTable.KEYS[index % ScrambleTable.KEYS.size].toInt()
                // (salt and salt) + (salt or salt) is salt + salt, so the start value mixes a
                // cycling ScrambleTable key with twice salt plus the index.
                val doubled = (salt and salt) + (salt or salt)
                var sum = tableKey xor ((doubled and index) + (doubled or index))
                // Adds decoded to sum without +: xor gives the sum without carries and the shifted
                // and gives the carries, repeated until none remain. For example, 5 and 3 pass
                // through (6, 2), (4, 4) and (0, 8) to (8, 0), giving 8.
                while (decoded != 0) {
                    val partial = sum xor decoded
                    decoded = (sum and decoded) shl 1
                    sum = partial
                }
                codes[index] = codec.encode(sum)
                var carry = 1
                // The same carry loop adds 1 to index, so index advances by one per code point.
                while (carry != 0) {
                    val next = index xor carry
                    carry = (index and carry) shl 1
                    index = next
                }
            }
            // newUpdater throws if the class has no volatile int field with the built name, and
            // the companion then fails to initialize.
            consumedUpdater =
                AtomicIntegerFieldUpdater.newUpdater(ConsumableChannelFlow::class.java, String(codes, 0, index))
        }
    }
}
