/*
 * A thread-safe pool of slots that hold continuations. acquire hands out a slot that accepts this
 * pool, from an array that is created lazily and doubles when full, and release gives the slot
 * back and resumes the continuations the slot returns. The array, size and nextIndex are guarded
 * by the pool's monitor, while the optional counter is updated and continuations are resumed
 * outside that lock. Subclasses supply item and array creation; size counts slots handed out and
 * not yet released.
 */
package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

abstract class ObjectPool<S : ContinuationSource<*>> {
    private var size: Int = 0
    private var nextIndex: Int = 0
    private var items: Array<S?>? = null
    /**
     * Created lazily by getCountFlow from the current size; until then it is null, so acquire and
     * release skip updating it.
     */
    private var countFlow: IntCounter? = null

    protected abstract fun createItem(): S

    protected abstract fun createArray(size: Int): Array<S?>

    protected fun getSize(): Int {
        return size
    }

    protected fun forEachItem(block: (S) -> Unit) {
        // Exits early when nothing is acquired; otherwise it visits every non-null slot, including
        // slots that were created but are currently free.
        if (size == 0) return
        val items = items
        if (items != null) {
            for (item in items) {
                if (item != null) {
                    block(item)
                }
            }
        }
    }

    protected fun getItems(): Array<S?>? {
        return items
    }

    fun getCountFlow(): ReadableValue<Int> {
        synchronized(this) {
            return countFlow ?: IntCounter(size).also { this.countFlow = it }
        }
    }

    protected fun acquire(): S {
        var slot: S? = null
        var newSlotCount: IntCounter? = null

        synchronized(this) {
            var slots = items
            if (slots == null) {
                // initializing array of slots for the first time
                slots = createArray(2)
                items = slots
            } else if (size >= slots.size) {
                // slots array is full -- grow its size
                slots = slots.copyOf(slots.size * 2)
                items = slots
            }

            // find a free slot, creating missing ones on the way
            var i = this.nextIndex
            // Missing slots are created along the way, and the loop stops at the first slot whose
            // accepts(this) is true; with 4 slots and nextIndex 3, it checks 3, then 0, 1, and so
            // on.
            do {
                slot = slots[i]
                if (slot == null) {
                    slot = createItem()
                    slots[i] = slot
                }
                if (++i >= slots.size) i = 0 // wrap around
            } while (!(slot as ContinuationSource<Any?>).accepts(this))
            // nextIndex is left just past the chosen slot, so the next search starts there.
            nextIndex = i
            size++
            newSlotCount = countFlow
        }

        // increment the counter
        newSlotCount?.addAndGet(1)
        return slot as S
    }

    protected fun release(slot: S) {
        val newSize: Int
        var toResume: Array<out Continuation<Unit>?>

        val freeSlotCount: IntCounter?
        synchronized(this) {
            newSize = --size
            freeSlotCount = countFlow
            // When the pool becomes empty, the next acquire searches from slot 0 again.
            if (newSize == 0) nextIndex = 0
            toResume = (slot as ContinuationSource<Any?>).getContinuations(this)
        }

        // Continuations are resumed after the lock is released, so the resumed code does not run
        // while holding the pool's monitor.
        for (continuation in toResume) {
            continuation?.resume(Unit)
        }

        freeSlotCount?.addAndGet(-1)
    }
}
