/*
 * Base for lock-free list segments that keep two counts in one atomically updated int: references
 * in steps of 1 shl 16 and single-unit increments below. A segment counts as removed when the
 * reference part is zero, the low part equals maxSlots() and it is not the tail. incPointers
 * unlinks the segment at that point. Subclasses supply maxSlots() and onCancellation.
 */
package app.ui

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.coroutines.CoroutineContext

abstract class Segment<S : Segment<S>>(@JvmField val id: Long, prev: S?, pointers: Int) :
    LockFreeNode<S>(prev), Marker7 {
    @Volatile
    private var cleanedAndPointers: Int = pointers shl 16

    abstract fun maxSlots(): Int

    override val isRemoved: Boolean
        get() {
            val andGet = updater.get(this)
            return andGet == maxSlots() && !isTail
        }

    /**
     * The whole value can equal maxSlots() only when the reference part is zero, so this last
     * increment is the one that unlinks.
     */
    fun incPointers() = if (updater.incrementAndGet(this) == maxSlots()) unlink() else Unit

    /**
     * CAS loop adding 1 shl 16; it refuses once the segment counts as removed, so a removed
     * segment gains no new reference.
     */
    fun tryIncPointers(): Boolean {
        var prev: Int
        do {
            prev = updater.get(this)
            if (prev == maxSlots() && !isTail) {
                return false
            }
        } while (!updater.compareAndSet(this, prev, prev + (1 shl 16)))
        return true
    }

    /**
     * Example: with maxSlots() 32, the value 65568 (one reference plus 32) drops to 32, so this
     * returns true unless the segment is the tail.
     */
    fun decPointers(): Boolean {
        val andGet = updater.addAndGet(this, -65536)
        return andGet == maxSlots() && !isTail
    }

    abstract fun onCancellation(i: Int, th: Throwable?, context: CoroutineContext)

    companion object {
        // The field name is built when the class loads; both inner loops are carry-propagating
        // additions of s, so x reaches 3*s before the index and codec offset are added.
        private val updater: AtomicIntegerFieldUpdater<Segment<*>> = run {
            val d = RandomSource1.nextInt()
            val s = ((-10202).inv() and d or (d.inv() and 0x27d9.inv())).toShort()
            // The name of the updated field is stored encoded.
            val chars = IntArray("".length)
            val cursor = CodePointCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val code = cursor.nextCode()
                val codec = CharCodec.forCode(code)
                val codeToUse = codec.codeToUse(code)
                var x = s.toInt()
                var y = s.toInt()
                while (y != 0) {
                    val and = x and y
                    x = x xor y
                    y = and shl 1
                }
                var z = s.toInt()
                while (z != 0) {
                    val and = x and z
                    x = x xor z
                    z = and shl 1
                }
                chars[i] = codec.transform(x + i + codeToUse)
                i++
            }
            val str = String(chars, 0, i)
            AtomicIntegerFieldUpdater.newUpdater(
                Segment::class.java,
                str,
            )
        }
    }
}
