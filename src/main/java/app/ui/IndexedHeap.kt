/*
 * Binary min-heap stored in a growable array of HeapNode elements. Each element records the heap
 * that owns it and its current slot, so remove can drop any element without a search. Public
 * operations such as offer, remove, poll, pollIf, addIf, peek, find and clear lock on the heap
 * instance. The add, peekFirst and removeAt methods take no lock and are called from inside those
 * locked sections. Every reordering goes through swap, which keeps each moved node's index equal
 * to its array position.
 */
package app.ui

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

open class IndexedHeap<T> where T : HeapNode, T : Comparable<in T> {
    @Volatile
    private var _size = 0

    /**
     * Created by the first grow. Slots at or above size are null, because removeAt and clear null
     * them and copyOf pads with null.
     */
    private var items: Array<T?>? = null
    var size: Int
        get() = sizeUpdater.get(this)
        private set(value) = sizeUpdater.set(this, value)

    fun isEmpty(): Boolean = size == 0

    fun peek(): T? = synchronized(this) { peekFirst() }

    /**
     * The root holds the smallest element. This is null on an empty or never-filled heap, and it
     * takes no lock.
     */
    fun peekFirst(): T? = items?.get(0)

    /**
     * Makes room for one more element. It starts at capacity 4 and doubles when full, so 4 slots
     * holding 4 items become 8 slots with the items copied over.
     */
    private fun grow(): Array<T?> = items.let { value ->
        when {
            value == null -> (arrayOfNulls<HeapNode>(4) as Array<T?>).also { items = it }
            size >= value.size -> value.copyOf(size * 2).also { items = it }
            else -> {
                value
            }
        }
    }

    fun offer(item: T): Unit = synchronized(this) {
        add(item)
    }

    /**
     * Takes no lock itself; offer and addIf call it inside the heap's lock. It claims the node,
     * places it in the first free slot, then sifts it up toward the root.
     */
    fun add(item: T) {
        if (DebugConfig.assertionsEnabled() && item.heap != null) throw AssertionError()
        item.heap = this
        val items = grow()
        val atIndex = this.size++
        items[atIndex] = item
        item.index = atIndex
        siftUp(atIndex)
    }

    fun remove(item: T): Boolean = synchronized(this) {
        // A node without an owning heap is not stored anywhere, so nothing is removed.
        if (item.heap == null) return false
        val index = item.index
        if (DebugConfig.assertionsEnabled() && index < 0) throw AssertionError()
        removeAt(index)
        return true
    }

    /**
     * The predicate sees the current root, or null when the heap is empty, and decides whether the
     * item is inserted.
     */
    fun addIf(item: T, predicate: (T?) -> Boolean): Boolean = synchronized(this) {
        val first = peekFirst()
        return if (predicate(first)) {
            add(item)
            return true
        } else false
    }

    fun poll(): T? = synchronized(this) { if (size > 0) return removeAt(0) else null }

    fun clear(): Unit = synchronized(this) {
        items?.fill(null)
        size = 0
    }

    fun find(predicate: (T) -> Boolean): T? = synchronized(this) {
        for (index in 0 until size) {
            val curItem = items?.get(index)
            if (predicate(curItem!!)) return curItem
        }
        return null
    }

    /**
     * On an empty heap this returns null without calling the predicate.
     */
    fun pollIf(predicate: (T) -> Boolean): T? = synchronized(this) {
        val first = peekFirst() ?: return null
        return if (predicate(first)) removeAt(0)
        else null
    }

    private companion object {
        val sizeUpdater = AtomicIntegerFieldUpdater.newUpdater(
                IndexedHeap::class.java,
                Iu.Tz().let { i -> sui.Bz("", ((i or 0x5bea) and (i.inv() or 23530.inv())).toShort(), (Iu.Tz() xor 0x1fa8).toShort()) }
        )
    }

    private fun siftUp(index: Int) {
        var ind = index
        val items = items
        while (ind > 0) {
            // The parent of slot i is (i-1)/2, so slots 5 and 6 both have slot 2 as their parent.
            val parent = (ind - 1) / 2
            if (items?.get(parent)!!.compareTo(items?.get(ind)!!) <= 0) break
            swap(ind, parent)
            ind = parent
        }
    }

    private fun siftDown(index: Int) {
        var ind = index
        while (true) {
            // The children of slot i are 2i+1 and 2i+2. A slot with no left child inside size is a
            // leaf.
            var left = 2 * ind + 1
            if (left >= size) break
            val items = items
            val right = 2 * ind + 2
            // The smaller child is chosen, so whichever value moves up is no greater than its
            // sibling.
            if (right < size && items!![right]!!.compareTo(items!![left]!!) < 0)
                left = right
            if (items!![ind]!!.compareTo(items!![left]!!) <= 0) break
            swap(ind, left)
            ind = left
        }
    }

    /**
     * Updating both index fields here is what lets remove find a node's slot directly.
     */
    private fun swap(i: Int, j: Int) {
        val items = items
        val t = items!![i]
        items[i] = items[j]
        items[j] = t
        items[i]!!.index = i
        items[j]!!.index = j
    }

    /**
     * Takes no lock. It moves the last element into the vacated slot, restores order upward or
     * downward, then detaches the removed node, which ends up in the old last slot.
     */
    fun removeAt(index: Int): T {
        if (DebugConfig.assertionsEnabled() && size <= 0) throw AssertionError()
        val items = items
        size--
        if (index < size) {
            swap(index, size)
            val pi = (index - 1) / 2
            val currentItem = items!![index]
            val parentItem = items[pi]
            // A moved element smaller than its parent must rise. For example, in [1,5,2,6,7,3,4],
            // removing slot 4 puts 4 there, 4 < 5 moves it to slot 1, and it stops under 1.
            // Otherwise it may only need to sink.
            if (index > 0 && currentItem!!.compareTo(parentItem!!) < 0) {
                swap(index, pi)
                siftUp(pi)
            } else {
                siftDown(index)
            }
        }
        // After the swap, the removed node sits in the old last slot, which is cleared here.
        val result = items!![size]!!
        if (DebugConfig.assertionsEnabled() && result.heap !== this) throw AssertionError()
        result.heap = null
        result.index = -1
        items[size] = null
        return result
    }
}
