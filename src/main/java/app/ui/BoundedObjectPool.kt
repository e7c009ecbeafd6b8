/*
 * Keeps up to maxCapacity lazily created objects in an atomic array, with one atomic int that
 * packs a closed flag in the sign bit and the count of reserved slots in the low bits. tryPut
 * reserves the next index with a compare-and-set on that int and only then creates and stores the
 * object, so a slot can be reserved while still empty. drainAll sets the closed flag, which
 * freezes the count, then takes every reserved slot, spinning until late creators have stored
 * their objects. describeState and toString read the same int to report the contents.
 */
package app.ui

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceArray
import kotlin.jvm.Volatile

class BoundedObjectPool<T>(
    private val maxCapacity: Int,
    private val create: (Int) -> T,
) {

    /**
     * Slot i is written only by the tryPut that reserved index i, and cleared by drainAll.
     */
    private val elements = AtomicReferenceArray<T?>(maxCapacity)

    /**
     * Sign bit set means closed; the remaining bits are the count of reserved slots.
     */
    @Volatile
    private var controlState = 0

    // Sets the closed bit and returns the element count it held, or 0 if already closed
    private fun closeAndGetCount(): Int {
        while (true) {
            val state = controlStateUpdater.get(this)
            if (state.isClosed()) return 0
            if (controlStateUpdater.compareAndSet(this, state, state or Int.MIN_VALUE)) return state
        }
    }

    fun tryPut(): Boolean {
        while (true) {
            val state = controlStateUpdater.get(this)
            if (state.isClosed()) return false
            // A full pool still returns true without creating anything, so only a closed pool
            // reports false.
            if (state >= maxCapacity) return true
            // Once the closed bit is set this CAS fails, because the state has changed; the loop
            // then re-reads, sees closed and returns false. So no slot is reserved after the count
            // is frozen.
            if (controlStateUpdater.compareAndSet(this, state, state + 1)) {
                // create runs after the reservation, so drainAll may briefly see this slot as
                // null.
                elements.set(state, create(state))
                return true
            }
        }
    }

    fun drainAll(): List<T> {
        // Mark as closed and freeze the final count atomically
        var count = 0
        while (true) {
            val old = controlStateUpdater.get(this)
            if (old.isClosed()) break
            // For example, state 3 becomes Int.MIN_VALUE or 3, and count is 3. If the pool was
            // already closed, count stays 0 and the result is empty.
            if (controlStateUpdater.compareAndSet(this, old, old or Int.MIN_VALUE)) {
                count = old
                break
            }
        }
        // Take each element, waiting for any that is still being created
        return (0 until count).map { i ->
            var item: T?
            do {
                // getAndSet clears each slot as it is taken, so the pool no longer holds the
                // drained objects.
                item = elements.getAndSet(i, null)
            } while (item == null)
            @Suppress("UNCHECKED_CAST")
            item as T
        }
    }

    fun describeState(): String {
        val state = controlStateUpdater.get(this)
        // Masking with Int.MAX_VALUE drops the closed bit so the count is usable as a range, e.g.
        // closed with 3 gives indices 0..2. Slots still being created appear as null.
        val contents = (0 until (state and Int.MAX_VALUE)).map { elements.get(it) }
        return contents.toString() + if (state.isClosed()) UY.zz("", (Kq.Tz() xor 0x680e).toShort()) else ""
    }

    override fun toString(): String {
        val key = (Zq.Tz() xor 0xffffc3c5.toInt()).toShort()
        val codes = IntArray("".length)
        val reader = hg("")
        var length = 0
        while (reader.pHm()) {
            val code = reader.gHm()
            val glyph = kL.zz(code)
            // Each character code is transformed using the key, its position and the glyph's own
            // value.
            codes[length] = glyph.xhm(key + key + length + glyph.phm(code))
            length++
        }
        // The result is the computed prefix, then the describeState text, then a closing
        // parenthesis.
        return String(codes, 0, length) + describeState() + ')'
    }

    companion object {
        /**
         * Field updater through which the pool's state is read and compare-and-set.
         */
        private val controlStateUpdater = AtomicIntegerFieldUpdater.newUpdater(
            BoundedObjectPool::class.java,
            wui.xz("", (Iu.Tz() xor 0x21ca).toShort())
        )
        private fun Int.isClosed() = (this and Int.MIN_VALUE) != 0
        private fun AtomicIntegerFieldUpdater<BoundedObjectPool<*>>.drainLoop(
            target: BoundedObjectPool<*>,
            code: Int.() -> Unit,
        ) {
            while (true) get(target).code()
        }
    }
}
