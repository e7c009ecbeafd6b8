/*
 * Implements a bounded lock-free array queue. The head index, the tail index and the frozen and
 * closed flags all sit in one Long that every operation reads and changes by compare-and-set.
 * Producers reserve a slot by moving the tail, then write the element; consumers read the head
 * slot, move the head, then clear the slot. When space runs short, addLast reports ADD_FROZEN.
 * nextQueue freezes this queue and links a copy with twice the capacity, after which operations on
 * the frozen queue fail. Slots that were reserved but not yet written when the copy was made are
 * carried over as IndexHolder placeholders, which late producers then fill in the copy.
 */
package app.ui

import java.util.ArrayList
import java.util.concurrent.atomic.AtomicLongFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceArray
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.jvm.Volatile

/**
 * singleConsumer selects the consumer path: with true, removeFirstOrNull gives up instead of
 * spinning on an unwritten slot and finishes a lost head race through removeSlot; with false,
 * consumers retry.
 */
class ConcurrentRingQueue<E : Any>(
    private val capacity: Int,
    private val singleConsumer: Boolean,
) {
    /**
     * Masks an index to its slot; this only works because init demands a power-of-two capacity,
     * e.g. capacity 8 gives mask 7 and index 13 maps to slot 5.
     */
    private val mask = capacity - 1

    /**
     * Holds null for a free or reserved-but-unwritten slot, an element, or an IndexHolder
     * placeholder in a queue built by copyToNext.
     */
    private val slots: AtomicReferenceArray<Any?> = AtomicReferenceArray(capacity)

    init {
        val message = LabelDecoder.decode("", (MessageSeed.value() xor 767).toShort())
        // The mask must fit in the 30 index bits of the state word.
        check(mask <= CAPACITY_MASK) { message }
        // Power-of-two test: capacity 8 gives 8 and 7 = 0 and passes, capacity 6 gives 6 and 5 = 4
        // and fails.
        check((capacity and mask) == 0) { message }
    }

    @Volatile
    private var _next: Any? = null
    @Volatile
    private var _state: Long = 0L

    // Puts the element into its placeholder slot if this queue still reserves one for that index
    private fun replaceSlot(index: Int, element: E): ConcurrentRingQueue<E>? {
        // Only an IndexHolder left by copyToNext for exactly this index may be overwritten;
        // anything else means the slot was already filled or consumed, and null ends the caller's
        // walk.
        val element1 = slots.get(index and mask)
        return if (element1 is IndexHolder && element1.index == index) {
            slots[index and mask] = element
            this
        } else {
            null
        }
    }

    // Tries to add element to buffer, returns an ADD_* status
    fun addLast(element: E): Int {
        val updater = STATE_UPDATER
        while (true) { // lock-free loop on state
            val state = updater.get(this)
            // Closed takes priority over frozen in the returned status, see addFailStatus.
            if (state and (FROZEN_MASK or CLOSED_MASK) != 0L) return state.addFailStatus() // frozen or closed -- cannot modify
            val head = (state and HEAD_MASK).toInt()
            val tail = ((state and TAIL_MASK) shr TAIL_SHIFT).toInt()
            val mask = this.mask
            // fewer than two free slots left
            if (((tail + 2) and mask) == (head and mask)) return ADD_FROZEN
            // A non-null slot at the tail means a consumer has moved the head past it but not yet
            // cleared it.
            if (!singleConsumer && slots[tail and mask] != null) {
                // slot not yet cleared by a consumer: large queues wait unless the consumer is too far behind
                if (capacity >= MIN_ADD_SPIN_CAPACITY) {
                    // Example with capacity 1024: 300 live entries is at most half, so the
                    // producer retries; 600 entries makes it report ADD_FROZEN instead.
                    if (((tail - head) and CAPACITY_MASK) <= (capacity shr 1)) continue
                }
                return ADD_FROZEN
            }
            // Tries to update state with CAS
            val update = state.withTail((tail + 1) and CAPACITY_MASK)
            if (STATE_UPDATER.compareAndSet(this, state, update)) {
                // The element is written only after the tail CAS succeeds, so a consumer can
                // briefly see null here, which removeFirstOrNull treats as not yet ready.
                slots.set(tail and mask, element) // Element is in slot.
                // if the queue got frozen meanwhile, put the element into the placeholders of the next queues
                var currState: ConcurrentRingQueue<E>? = this
                while (true) {
                    if (STATE_UPDATER.get(currState!!) and FROZEN_MASK == 0L) break
                    currState = currState.nextQueue().replaceSlot(tail, element)
                    if (currState == null) break
                }
                return ADD_SUCCESS
            }
            // otherwise, retry
        }
    }

    /**
     * Returns an element, null when empty or when the head slot is not yet written or is a
     * placeholder, or CLOSED_MARKER once the queue is frozen.
     */
    fun removeFirstOrNull(): Any? {
        val updater = STATE_UPDATER
        while (true) { // lock-free loop on state
            val state = updater.get(this)
            if (state and FROZEN_MASK != 0L) return CLOSED_MARKER // frozen ?
            val head = (state and HEAD_MASK).toInt()
            val mask = this.mask
            // Empty when the masked tail equals the masked head.
            if (((((state and TAIL_MASK) shr TAIL_SHIFT).toInt()) and mask) == (head and mask)) return null // empty
            val element = slots[mask and head]
            if (element == null) {
                if (singleConsumer) return null
                continue
            }
            if (element is IndexHolder) return null
            val newHead = (head + 1) and CAPACITY_MASK
            if (STATE_UPDATER.compareAndSet(this, state, state.withHead(newHead))) {
                slots[this.mask and head] = null // now can safely put null (state was updated)
                return element
            }
            // With a single consumer only producers or a freeze can have changed the state, so the
            // element is still ours; removeSlot advances the head, following into next queues if a
            // freeze intervened.
            if (singleConsumer) {
                var currState: ConcurrentRingQueue<E>? = this
                while (true) {
                    currState = currState!!.removeSlot(head, newHead) ?: break
                }
                return element
            }
        }
    }

    /**
     * currentState is the new head value; loops until the head CAS succeeds and returns null, or
     * returns the next queue when this one is frozen so the caller repeats there.
     */
    private fun removeSlot(index: Int, currentState: Int): ConcurrentRingQueue<E>? {
        val updater = STATE_UPDATER
        var state: Long
        var head: Int
        do { // lock-free loop on state
            state = updater.get(this)
            head = (state and HEAD_MASK).toInt()
            if (DebugConfig.assertionsEnabled() && head != index) throw AssertionError()
            if (state and FROZEN_MASK != 0L) return nextQueue() // frozen ?
        } while (!STATE_UPDATER.compareAndSet(this, state, state.withHead(currentState)))
        slots[mask and head] = null // now can safely put null (state was updated)
        return null
    }

    /**
     * Walks a single state snapshot from head to tail, skipping unwritten slots and placeholders;
     * concurrent changes after the snapshot are not reflected.
     */
    fun <R> mapItems(transform: (E) -> R): List<R> {
        val result = ArrayList<R>(capacity)
        val state = STATE_UPDATER.get(this)
        var index = (state and HEAD_MASK).toInt()
        val tail = ((state and TAIL_MASK) shr TAIL_SHIFT).toInt()

        while (true) {
            if ((index and mask) == (tail and mask)) break
            val item = slots[mask and index]
            if (item != null && item !is IndexHolder) result.add(transform(item as E))
            index = index.inc()
        }
        return result
    }

    val size: Int
        get() {
            val state = STATE_UPDATER.get(this)
            val tail = ((state and TAIL_MASK) shr TAIL_SHIFT).toInt()
            // Masking handles wraparound, e.g. head 1073741822 and tail 2 give (2 - 1073741822)
            // and CAPACITY_MASK = 4.
            return (tail - (state and HEAD_MASK).toInt()) and CAPACITY_MASK
        }

    /**
     * Returns true if the closed bit is now or was already set, false if the queue is frozen.
     */
    fun close(): Boolean {
        val updater = STATE_UPDATER
        var curState: Long
        do {
            curState = updater.get(this)
            if (curState and CLOSED_MASK != 0L) return true // already closed
            if (curState and FROZEN_MASK != 0L) return false // frozen -- cannot close
        } while (!updater.compareAndSet(this, curState, curState or CLOSED_MASK)) // try set closed bit
        return true
    }

    val isClosed
        get() = STATE_UPDATER.get(this) and CLOSED_MASK != 0L

    /**
     * Compares unmasked head and tail, unlike removeFirstOrNull, which masks them.
     */
    val isEmpty get() = STATE_UPDATER.get(this).run {
        (this and HEAD_MASK).toInt() == ((this and TAIL_MASK) shr TAIL_SHIFT).toInt()
    }

    fun nextQueue(): ConcurrentRingQueue<E> = nextOrCreate(markFrozen())

    /**
     * If the CAS loses, another thread's copy was installed and the next iteration returns it; the
     * losing copy is discarded.
     */
    private fun nextOrCreate(state: Long): ConcurrentRingQueue<E> {
        val updater = NEXT_UPDATER
        while (true) {
            val next = updater.get(this) as ConcurrentRingQueue<E>?
            if (next != null) return next
            NEXT_UPDATER.compareAndSet(this, null, copyToNext(state))
        }
    }

    // Copies the live range into a queue twice as big, leaving placeholders for slots not yet filled
    private fun copyToNext(state: Long): ConcurrentRingQueue<E> =
        ConcurrentRingQueue<E>(capacity * 2, singleConsumer).also { newNode ->
            var index = (state and HEAD_MASK).toInt()
            val tail = ((state and TAIL_MASK) shr TAIL_SHIFT).toInt()
            while (true) {
                val mask = this.mask
                if ((index and mask) == (tail and mask)) break
                val element = slots[mask and index] ?: IndexHolder(index)
                newNode.slots[newNode.mask and index] = element
                index = index.inc()
            }
            STATE_UPDATER.set(newNode, state.without(FROZEN_MASK))
        }

    // Sets the frozen bit and returns the resulting state
    private fun markFrozen(): Long {
        val updater = STATE_UPDATER
        var state: Long
        var frozen: Long
        do {
            state = updater.get(this)
            if (state and FROZEN_MASK != 0L) return state
            frozen = state or FROZEN_MASK
        } while (!updater.compareAndSet(this, state, frozen))
        return frozen
    }

    /**
     * Calls action with the current value forever, so only an exception thrown by action ends it.
     */
    private fun loopLong(updater: AtomicLongFieldUpdater<Any>, action: (Long) -> Unit, owner: Any) {
        while (true) {
            action(updater.get(owner))
        }
    }

    private fun loopReference(updater: AtomicReferenceFieldUpdater<Any, Any?>, action: (Any?) -> Unit, owner: Any) {
        while (true) {
            action(updater.get(owner))
        }
    }

    /**
     * Standard CAS retry; function may run several times under contention.
     */
    private fun updateLong(updater: AtomicLongFieldUpdater<Any>, function: (Long) -> Long, owner: Any) {
        var current: Long
        do {
            current = updater.get(owner)
        } while (!updater.compareAndSet(owner, current, function(current)))
    }

    /**
     * Same retry as updateLong but returns the value that was installed.
     */
    private fun updateAndGetLong(updater: AtomicLongFieldUpdater<Any>, function: (Long) -> Long, owner: Any): Long {
        var current: Long
        var updated: Long
        do {
            current = updater.get(owner)
            updated = function(current)
        } while (!updater.compareAndSet(owner, current, updated))
        return updated
    }

    companion object {
        /**
         * Head occupies bits 0-29 and tail bits 30-59 (TAIL_MASK is HEAD_MASK shifted left by 30);
         * bit 60 is frozen and bit 61 is closed.
         */
        const val HEAD_MASK = 1073741823L
        const val CAPACITY_MASK = 1073741823
        const val CLOSED_MASK = 2305843009213693952L
        const val ADD_SUCCESS = 0
        const val FROZEN_MASK = 1152921504606846976L
        const val INITIAL_CAPACITY = 8
        const val CLOSED_SHIFT = 61
        const val ADD_CLOSED = 2
        const val TAIL_SHIFT = 30
        const val TAIL_MASK = 1152921503533105152L
        const val CAPACITY_BITS = 30
        const val HEAD_SHIFT = 0
        const val MIN_ADD_SPIN_CAPACITY = 1024
        const val ADD_FROZEN = 1
        const val FROZEN_SHIFT = 60
        /**
         * Atomic access to the reference field this class reads as its next queue.
         */
        private val NEXT_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(
                ConcurrentRingQueue::class.java,
                Any::class.java,
                StringDecoder.decode("", (KeySeed.value() xor -5091).toShort()),
            )
        /**
         * Atomic access to the Long state word.
         */
        private val STATE_UPDATER =
            AtomicLongFieldUpdater.newUpdater(
                ConcurrentRingQueue::class.java,
                TextDecoder.decode("", (FieldSeed.value() xor -7469).toShort(), (FieldSeed.value() xor -1911).toShort()),
            )

        @JvmField
        val CLOSED_MARKER = run {
            val key = (FieldSeed.value() xor -29771).toShort()
            val step = (FieldSeed.value() xor -21407).toShort()
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var length = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.of(codePoint)
                codes[length] = codec.encode((key.toInt() xor (length * step)) + codec.decode(codePoint))
                length++
            }
            CurrencySymbol(String(codes, 0, length))
        }

        /**
         * Replaces only the head bits, e.g. a state with head 3 and tail 7 and withHead(4) gives
         * head 4 and tail 7 with the flags unchanged.
         */
        fun Long.withHead(newHead: Int): Long = (this and HEAD_MASK.inv()) or (newHead.toLong() shl HEAD_SHIFT)

        fun Long.withTail(newTail: Int): Long = (this and TAIL_MASK.inv()) or (newTail.toLong() shl TAIL_SHIFT)

        fun Long.without(mask: Long): Long = this and mask.inv()

        /**
         * Closed wins when both flags are set.
         */
        fun Long.addFailStatus(): Int = if (this and CLOSED_MASK != 0L) ADD_CLOSED else ADD_FROZEN
    }
}
