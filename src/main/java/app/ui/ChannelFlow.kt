/*
 * Base for flows whose values are produced in a separate coroutine and passed on through a
 * channel, with the context, capacity and overflow strategy for that producer. Collecting opens a
 * coroutine scope, starts the producer with produceIn and re-emits everything it sends into the
 * collector. fuse merges further buffer and context settings into a single flow by building a new
 * instance through createChannelFlow rather than stacking producers. Subclasses supply produce and
 * that factory, and toString reports only the settings that differ from their defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlinx.coroutines.assert
import kotlinx.coroutines.classSimpleName
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.emitAll
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class ChannelFlow<T>(
    @JvmField val context: CoroutineContext,
    @JvmField val capacity: Int,
    @JvmField val onBufferOverflow: BufferOverflow
) : Collectible<T> {

    init {
        // Construction asserts that CONFLATED never arrives here as a raw capacity, and fuse
        // asserts the same for incoming capacities.
        assert { capacity != Channel.CONFLATED }
    }

    protected abstract fun createChannelFlow(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): ChannelFlow<T>

    internal abstract suspend fun produce(scope: ReadableList<T>)

    protected open fun additionalInfo(): String? = null

    open fun produceIn(scope: CoroutineScope): Flow2<T> {
        // ATOMIC start means the producer begins running even if the scope is cancelled before it
        // is dispatched; the effective capacity is used, not the raw field.
        return scope.produceImpl(context, effectiveCapacity(), onBufferOverflow, CoroutineStart.ATOMIC, block = produceBlock())
    }

    /**
     * OPTIONAL_CHANNEL means no buffer size was asked for explicitly, so production falls back to
     * BUFFERED.
     */
    fun effectiveCapacity(): Int = if (capacity == Channel.OPTIONAL_CHANNEL) Channel.BUFFERED else capacity

    open fun fusedChannel(): ValueFlow<T>? = null

    override suspend fun collect(collector: ValueCollector<T>) {
        // coroutineScope ties the producer to this call: collect returns only once the producer
        // has finished, and a failure on either side cancels the other.
        return coroutineScope { collector.emitAll(produceIn(this)) }
    }

    fun produceBlock(): suspend (ReadableList<T>) -> Unit = { FlowCollectSuspendLambda(this as ChannelFlow<Any?>, it as ReadableList<Any?>) }

    override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): ValueFlow<T> {
        assert { capacity != Channel.CONFLATED }
        // This flow's own context is on the right of plus, so its elements override matching keys
        // from the incoming context.
        val newContext = context + this.context
        var newCapacity: Int
        var newOverflow: BufferOverflow
        if (onBufferOverflow != BufferOverflow.SUSPEND) {
            // an explicit overflow strategy replaces the current capacity and strategy
            newCapacity = capacity
            newOverflow = onBufferOverflow
        } else {
            // combine capacities
            newCapacity = when {
                // OPTIONAL_CHANNEL and BUFFERED defer to the other side's value; two explicit
                // sizes are added, so 10 fused with 20 gives 30, and the existing overflow
                // strategy is kept.
                this.capacity == Channel.OPTIONAL_CHANNEL -> capacity
                capacity == Channel.OPTIONAL_CHANNEL -> this.capacity
                this.capacity == Channel.BUFFERED -> capacity
                capacity == Channel.BUFFERED -> this.capacity
                else -> {
                    assert { this.capacity >= 0 }
                    assert { capacity >= 0 }
                    val sum = this.capacity + capacity
                    // A sum beyond Int.MAX_VALUE wraps to a negative number and is clamped, so
                    // Int.MAX_VALUE plus 5 becomes Int.MAX_VALUE.
                    if (sum >= 0) sum else Int.MAX_VALUE
                }
            }
            newOverflow = this.onBufferOverflow
        }
        // When nothing changes, the same instance is returned instead of an identical copy; the
        // overflow strategy is compared by identity.
        if (newContext == this.context && newCapacity == this.capacity && newOverflow === this.onBufferOverflow) return this
        return createChannelFlow(newContext, newCapacity, newOverflow)
    }

    /**
     * Produces ClassName[...] from additionalInfo plus one entry each for a non-empty context, a
     * capacity other than OPTIONAL_CHANNEL and an overflow other than SUSPEND, with each label and
     * the separator built by the character loops below.
     */
    override fun toString(): String {
        val props = ArrayList<String>(4)
        additionalInfo()?.let { props.add(it) }
        if (context !== EmptyCoroutineContext) {
            // labels are kept encoded and decoded on each call
            val seed = (ContextKey.key() xor 0x7a75).toShort()
            val step = (ContextKey.key() xor 0xe89).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val mapper = CharMapper.of(c)
                codes[length] = mapper.toChar(((length * step) xor seed.toInt()) + mapper.toCode(c))
                length++
            }
            props.add(String(codes, 0, length) + context)
        }
        if (capacity != Channel.OPTIONAL_CHANNEL) {
            val seed = (CapacityKey.key() xor 0x4635).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val mapper = CharMapper.of(c)
                codes[length] = mapper.toChar(seed + length + mapper.toCode(c))
                length++
            }
            props.add(String(codes, 0, length) + capacity)
        }
        if (onBufferOverflow != BufferOverflow.SUSPEND) {
            val seed = (OverflowKey.key() xor 0xdc1c).toShort()
            val step = (OverflowKey.key() xor 0x156f).inv().toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val mapper = CharMapper.of(c)
                codes[length] = mapper.toChar(mapper.toCode(c) - ((length * step) xor seed.toInt()))
                length++
            }
            props.add(String(codes, 0, length) + onBufferOverflow)
        }
        val prefix = classSimpleName + "["
        val seed = (SeparatorKey.key() xor 0x452a).toShort()
        val offset = (SeparatorKey.key() xor 0x2f9b).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val c = cursor.next()
            val mapper = CharMapper.of(c)
            codes[length] = mapper.toChar(seed + length + mapper.toCode(c) - offset)
            length++
        }
        return prefix + props.joinToString(String(codes, 0, length)) + "]"
    }
}
