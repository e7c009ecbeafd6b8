/*
 * Stores one segment's elements in an atomic array sized by getCapacity, with plain, swap and
 * compare-and-set access by slot index. On cancellation a slot is overwritten with the getTagD
 * value and incPointers is called.
 */
package app.ui

import java.util.concurrent.atomic.AtomicReferenceArray
import kotlin.coroutines.CoroutineContext

internal class ChannelSegment(id: Long, prev: ChannelSegment?, pointers: Int) :
    Segment<ChannelSegment>(id, prev, pointers) {
    val slots: AtomicReferenceArray<Any?> = AtomicReferenceArray<Any?>(getCapacity())

    fun getAndSetElement(index: Int, x: Any?): Any? {
        return slots.getAndSet(index, x)
    }

    fun setElement(index: Int, value: Any?) {
        slots.set(index, value)
    }

    fun getElement(index: Int): Any? {
        return slots.get(index)
    }

    /**
     * Returns false if another writer changed the slot first, so only one of two racing updates
     * from the same expected value can succeed.
     */
    fun casElement(index: Int, expected: Any?, value: Any?): Boolean {
        return slots.compareAndSet(index, expected, value)
    }

    override fun onCancellation(index: Int, cause: Throwable?, context: CoroutineContext) {
        slots.set(index, getTagD())
        incPointers()
    }

    /**
     * Returns the maximum number of slots in this segment.
     */
    override fun maxSlots(): Int = getCapacity()

    override fun toString(): String {
        return "" + id + "" + hashCode() + ']'
    }
}
